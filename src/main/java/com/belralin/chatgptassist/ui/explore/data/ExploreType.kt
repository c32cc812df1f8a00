package com.belralin.chatgptassist.ui.explore.data

import androidx.annotation.Keep
import w5.new__2

@Keep
data class ExploreType(
    @new__2("click") var isClick: Boolean? = false,
    @new__2("position") var position: Int,
    @new__2("type") var typeName: String,
    @new__2("content") var typeContent: MutableList<ExploreContent>? = mutableListOf()
)
