/*
 * Updates the activity's global window flag on each scroll state change. The flag is on only when
 * the list can still scroll down and loading is not over.
 */
package com.belralin.chatgptassist.ui.chat

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * 滚动加载更多监听器
 */
class LoadMoreScrollListener(
    private val activity: ChatActivity,
    private val scrollStatus: Ref.BooleanRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState1: Int) {
        // While the keyboard is shown or magDateLoadState is set, the flag is forced off and
        // scrollStatus is left unchanged.
        if (activity.keyBoardStateFlow.value == true) {
            activity.settingGlobalWindow(false)
            return
        }
        if (activity.magDateLoadState) {
            activity.settingGlobalWindow(false)
            return
        }

        scrollStatus.element = recyclerView.canScrollVertically(1)
        if (scrollStatus.element && !activity.loadOver) {
            activity.settingGlobalWindow(true)
        } else {
            activity.settingGlobalWindow(false)
        }
    }
}
