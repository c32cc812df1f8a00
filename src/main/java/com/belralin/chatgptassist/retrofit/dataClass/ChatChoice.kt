/*
 * One choice in a chat completion, with each field bound to its @JsonKey; finishReason defaults to
 * null.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class ChatChoice(

    @JsonKey("index")
    val index: Int,

    @JsonKey("message")
    val message: ChatMessage,

    @JsonKey("finish_reason")
    val finishReason: FinishReason? = null
)
