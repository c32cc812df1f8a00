/*
 * Holds one choice read from JSON: an optional Delta, an index, and a finish reason typed Any? so
 * any JSON value is accepted.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class Choice(
    @JsonKey("delta")
    val delta: Delta?,
    @JsonKey("finish_reason")
    val finishReason: Any?,
    @JsonKey("index")
    val index: Int?
)
