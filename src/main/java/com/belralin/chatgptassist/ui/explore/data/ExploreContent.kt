package com.belralin.chatgptassist.ui.explore.data

import androidx.annotation.Keep
import w5.new__2

@Keep
data class ExploreContent(
    @new__2("mark") var isMark: Boolean?,
    @new__2("icon") var icon: Int,
    @new__2("title") var title: String,
    @new__2("text") var content: String,
    @new__2("defMsg") var defHelloMsg: String,
    @new__2("prompt") var prompt: String
)
