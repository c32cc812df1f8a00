/*
 * Pairs a required version with a nullable DownloadStatus list that defaults to empty.
 */
package com.belralin.chatgptassist.util.download.data

import androidx.annotation.Keep

import json.JsonKey

@Keep
data class DownloadResource(
    @JsonKey("ver") val version: Int,
    @JsonKey("data") val data: List<DownloadStatus>? = emptyList()
)
