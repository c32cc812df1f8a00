package com.belralin.chatgptassist.util.download.data

import androidx.annotation.Keep

import json.JsonKey

@Keep
data class DownloadTiJsonData(
    @JsonKey("items")
    val items: List<Item>
) {
    companion object {
        /** Saves [data] to [file] as JSON; false when that fails. */
        @JvmStatic
        fun save(file: java.io.File, data: DownloadTiJsonData): Boolean =
            com.belralin.chatgptassist.util.download.tipsJson.writeDownloadedJson(file, data)
    }
}
