/*
 * Pairs a nullable version, defaulting to 0, with a required Data list.
 */
package com.belralin.chatgptassist.util.download.backgound

import androidx.annotation.Keep

import json.JsonKey

@Keep
data class ConfigureData(
    @JsonKey("ver") val version: Int? = 0,
    @JsonKey("data") val data: List<Data>
)
