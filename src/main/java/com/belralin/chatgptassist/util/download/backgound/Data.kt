/*
 * One entry: a file name and an integer type, both nullable and null by default.
 */
package com.belralin.chatgptassist.util.download.backgound

import androidx.annotation.Keep

import json.JsonKey

@Keep
data class Data(
    @JsonKey("file_name") val fileName: String? = null,
    @JsonKey("type") val type: Int? = null
)
