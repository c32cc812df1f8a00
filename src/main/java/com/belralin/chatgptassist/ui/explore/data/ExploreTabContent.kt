package com.belralin.chatgptassist.ui.explore.data

/** The category tab just chosen: its place in the tab and page lists, its name and prompts. */
data class ExploreTabContent(
    val position: Int,
    val typeName: String,
    val contents: List<ExploreContent>?
)
