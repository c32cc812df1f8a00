/*
 * Pairs a name with an integer status, the only field here that can change after creation.
 */
package com.belralin.chatgptassist.util.download.data

import androidx.annotation.Keep

import json.JsonKey

@Keep
data class DownloadStatus(
    @JsonKey("name") val name: String,
    @JsonKey("status") var status: Int
)
