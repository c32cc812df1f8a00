package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import w5.new__2

@Keep
data class UpDataVersion(
    @field:new__2("force_update_below_version")
    val forceUpdateBelowVersion: String,
    @field:new__2("force_update_versions")
    val forceUpdateVersions: List<Any>,
    @field:new__2("messages")
    val messages: List<Message>,
    @field:new__2("os_name")
    val osName: String,
    @field:new__2("version")
    val version: String
)
