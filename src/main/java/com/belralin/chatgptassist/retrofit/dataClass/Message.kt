/*
 * Pairs a message's non-null content text with its non-null language, both mapped from JSON.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class Message(
    @JsonKey("content") val content: String,
    @JsonKey("language") val language: String
)
