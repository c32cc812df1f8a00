/*
 * Handles mark toggling and selection for one ExploreContent card, with the action chosen by
 * variant. Variants 0 and 2 do the work once. Variant 1 reruns variant 0 under the view lifecycle,
 * and other values rerun variant 2 under the fragment lifecycle. Every path that does work logs an
 * analytics event tagged with "icon_" plus the card icon.
 */
package com.belralin.chatgptassist.ui.explore

import app.analytics.AnalyticsLogger
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.VibrateUtils
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import app.shim.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExploreFragmentCoroutine(
    val fragment: ExploreFragment,
    val content: ExploreContent,
    val variant: Int
) {
    suspend fun execute() {
        when (variant) {
            0 -> {
                // A missing mark counts as unmarked, so toggling it marks the content
                val updatedContent = content.copy(
                    isMark = when (content.isMark) {
                        true -> false
                        false, null -> true
                    }
                )
                val viewModel = fragment.viewModel
                // The state flow update runs on the IO dispatcher, and the analytics event is
                // logged only after it finishes.
                withContext(Dispatchers.IO) {
                    viewModel.updateStateFlow(updatedContent)
                }
                AnalyticsLogger.logNewEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "icon_" + content.icon
                )
            }

            1 -> {
                // Uses the view's lifecycle, so the toggle repeats each time that lifecycle
                // reaches CREATED and is cancelled when it falls below.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    ExploreFragmentCoroutine(fragment, content, 0).execute()
                }
            }

            // Stores the content before emitting true, so whatever collects selectionEvents sees
            // this content in nowExploreContent.
            2 -> {
                VibrateUtils.vibrate(1)
                fragment.nowExploreContent = content
                fragment.viewModel.selectionEvents.emit(true)
                AnalyticsLogger.logNewEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "icon_" + content.icon
                )
            }

            else -> {
                // Unlike variant 1, this is tied to the fragment's own lifecycle rather than its
                // view's.
                fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    ExploreFragmentCoroutine(fragment, content, 2).execute()
                }
            }
        }
    }
}
