/*
 * Turns emitted numbers into navigation, with the constructor's mode choosing how each value is
 * read. Every value must be a Number, or the cast throws.
 */
package com.belralin.chatgptassist.ui.explore

import kotlinx.coroutines.flow.FlowCollector

class ChatJumpCollector(
    private val fragment: ExploreFragment,
    private val mode: Int,
    ) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when(mode){
            0 -> {
                // Mode 0 opens the chat with the current content's icon and the value as the
                // second argument, but only for 0 or 1 and only while the fragment is visible.
                // Other values are ignored.
                when ((value as Number).toInt()) {
                    0 -> {
                        if (fragment.isVisible) {
                            fragment.nowExploreContent?.let {
                                fragment.jumpToChatActivity(it.icon, 0)
                            }
                        }
                    }

                    1 -> {
                        if (fragment.isVisible) {
                            fragment.nowExploreContent?.let {
                                fragment.jumpToChatActivity(it.icon, 1)
                            }
                        }
                    }
                }
            }
            else -> {
                // Any other mode clears awaitingAd before opening the picture screen, with the
                // value as its type.
                val item = (value as Number).toInt()
                fragment.viewModel.awaitingAd = false
                fragment.jumpToChatPictureActivity(type = item)
            }
        }
    }
}
