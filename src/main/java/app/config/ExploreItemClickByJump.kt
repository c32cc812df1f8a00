package app.config

import com.belralin.chatgptassist.ui.explore.data.ExploreContent

//探索 jump 点击
data class ExploreItemJumpClick(
    val data: ExploreContent
)
