/*
 * Top-level Gson model of the explore JSON: a mutable list of ExploreType groups plus its version
 * and country strings.
 */
package com.belralin.chatgptassist.ui.explore.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExploreData(
    @SerializedName("data") var data: MutableList<ExploreType>,
    @SerializedName("version") var version: String,
    @SerializedName("country") var country: String
)
