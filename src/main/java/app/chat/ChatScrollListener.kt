/*
 * Each time the list's scroll state changes, decides through settingGlobalWindow whether the
 * activity's global window shows.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import kotlin.jvm.internal.Ref

class ChatScrollListener(
    private val activity: BaseChatActivity,
    private val canScrollDown: Ref.BooleanRef,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when {
            // An open keyboard or an active load state hides it before scroll position is checked.
            activity.getKeyBoardStateFlow().value -> activity.settingGlobalWindow(false)
            activity.getMagDateLoadState() -> activity.settingGlobalWindow(false)
            else -> {
                // Shared through the Ref so the owner sees the latest value; true means more
                // content lies below.
                canScrollDown.element = recyclerView.canScrollVertically(1)
                if (canScrollDown.element && !activity.getLoadOver()) {
                    activity.settingGlobalWindow(true)
                } else {
                    activity.settingGlobalWindow(false)
                }
            }
        }
    }
}
