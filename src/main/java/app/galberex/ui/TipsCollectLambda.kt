/*
 * Suspends while collecting the fragment's visibility flow, handing each value to a
 * BooleanFlowCollector built with the timer tag and range.
 */
package app.galberex.ui

import com.belralin.chatgptassist.ui.galberex.ViewPagerGalbeRexFragment

suspend inline fun collectVisibleTips(
    fragment: ViewPagerGalbeRexFragment,
    timerTag: String,
    maxRange: Int
) {
    fragment.visibleFlow.collect(BooleanFlowCollector(fragment, timerTag, maxRange))
}
