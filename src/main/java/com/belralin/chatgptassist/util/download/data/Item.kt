/*
 * Groups a list of Description entries under a string type label.
 */
package com.belralin.chatgptassist.util.download.data

import androidx.annotation.Keep

import json.JsonKey

@Keep
data class Item(
    @JsonKey("descriptions")
    val descriptions: List<Description>,
    @JsonKey("type")
    val type: String
)
