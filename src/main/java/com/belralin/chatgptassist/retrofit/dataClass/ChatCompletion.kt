/*
 * Chat completion response, with each field bound to its @JsonKey name; usage and
 * systemFingerprint default to null, while the others are required.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class ChatCompletion(
    @JsonKey("id")
    val id: String,

    @JsonKey("created")
    val created: Long,

    @JsonKey("model")
    val model: ModelId,

    @JsonKey("choices")
    val choices: List<ChatChoice>,

    @JsonKey("usage")
    val usage: Usage? = null,

    @JsonKey("system_fingerprint")
    val systemFingerprint: String? = null
)
