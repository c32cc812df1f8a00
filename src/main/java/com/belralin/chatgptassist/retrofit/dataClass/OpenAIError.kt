/*
 * Holds the nullable details object found under the JSON key error.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class OpenAIError(
    @JsonKey("error")
    val detail: OpenAIErrorDetails?
)
