package com.belralin.chatgptassist.ui.explore.data

import androidx.annotation.Keep
import w5.new__2

@Keep
data class ExploreData(
    @new__2("data") var data: MutableList<ExploreType>,
    @new__2("version") var version: String,
    @new__2("country") var country: String
)
