package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import w5.new__2

@Keep
data class ChatMessage(

    @new__2("role") val role: ChatRole,
    @new__2("content") val content: String? = null,
    @new__2("name") val name: String? = null,
    @new__2("function_call") val functionCall: FunctionCall? = null,
) {
    /** A message tagged with its chat [type] (sent as the message's name). */
    constructor(role: ChatRole, content: String?, type: String) : this(role, content, name = type)
}
