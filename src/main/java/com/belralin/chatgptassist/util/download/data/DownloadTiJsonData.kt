package com.belralin.chatgptassist.util.download.data

import androidx.annotation.Keep

import json.JsonKey

@Keep
data class DownloadTiJsonData(
    @JsonKey("items")
    val items: List<Item>
)
