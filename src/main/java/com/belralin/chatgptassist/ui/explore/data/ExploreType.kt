/*
 * Groups ExploreContent entries under one named type for Gson parsing, with JSON "type" filling
 * typeName and "content" filling the nullable typeContent list.
 */
package com.belralin.chatgptassist.ui.explore.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExploreType(
    @SerializedName("click") var isClick: Boolean? = false,
    @SerializedName("position") var position: Int,
    @SerializedName("type") var typeName: String,
    @SerializedName("content") var typeContent: MutableList<ExploreContent>? = mutableListOf()
)
