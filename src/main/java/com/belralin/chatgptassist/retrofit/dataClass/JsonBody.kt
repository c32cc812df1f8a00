/*
 * Holds a five-field request envelope whose JSON keys are the single letters a, b, c, d and f, not
 * the property names.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class JsonBody(
    @JsonKey("a") val versionCode: Int,
    @JsonKey("b") val randomString: String,
    @JsonKey("c") val stamp: Long,
    @JsonKey("d") val method: Int,
    @JsonKey("f") val data: String,
)
