package app.config

import com.belralin.chatgptassist.ui.explore.data.ExploreContent

//item收藏
data class ExploreItemCollectClick(
    val data: ExploreContent
)
