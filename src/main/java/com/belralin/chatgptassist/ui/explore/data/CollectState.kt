package com.belralin.chatgptassist.ui.explore.data

/** Whether the favourites tab (position 0) holds prompts, as first loaded (Usually) or after a change (Processed). */
enum class CollectState {
    CollectByUsually, CollectByProcessed, NotCollectByProcessed, NotCollectByUsually
}
