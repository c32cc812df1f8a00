/*
 * Holds the nullable content text that a Choice carries in its delta field.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class Delta(
    @JsonKey("content")
    val content: String?
)
