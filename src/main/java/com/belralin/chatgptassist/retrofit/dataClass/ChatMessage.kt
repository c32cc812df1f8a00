package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatMessage(

    @SerializedName("role") val role: ChatRole,
    @SerializedName("content") val content: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("function_call") val functionCall: FunctionCall? = null,
) {
    /** A message tagged with its chat [type] (sent as the message's name). */
    constructor(role: ChatRole, content: String?, type: String) : this(role, content, name = type)
}
