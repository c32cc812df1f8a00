/*
 * Holds a per-OS version record whose snake_case JSON keys Gson maps onto these camelCase
 * properties.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because forceUpdateVersions is a list of Any, Gson picks each element's type itself, such as
 * Double for a JSON number.
 */
@Keep
data class UpDataVersion(
    @field:SerializedName("force_update_below_version")
    val forceUpdateBelowVersion: String,
    @field:SerializedName("force_update_versions")
    val forceUpdateVersions: List<Any>,
    @field:SerializedName("messages")
    val messages: List<Message>,
    @field:SerializedName("os_name")
    val osName: String,
    @field:SerializedName("version")
    val version: String
)
