/*
 * Holds a title and its content text, both required non-null strings.
 */
package com.belralin.chatgptassist.util.download.data

import androidx.annotation.Keep

import json.JsonKey

@Keep
data class Description(
    @JsonKey("content")
    val content: String,
    @JsonKey("title")
    val title: String
)
