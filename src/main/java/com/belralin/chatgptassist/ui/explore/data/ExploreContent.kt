/*
 * Holds one explore entry read through Gson, where JSON keys map to fields by SerializedName, so
 * "text" fills content and "defMsg" fills defHelloMsg.
 */
package com.belralin.chatgptassist.ui.explore.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExploreContent(
    @SerializedName("mark") var isMark: Boolean?,
    @SerializedName("icon") var icon: Int,
    @SerializedName("title") var title: String,
    @SerializedName("text") var content: String,
    @SerializedName("defMsg") var defHelloMsg: String,
    @SerializedName("prompt") var prompt: String
)
