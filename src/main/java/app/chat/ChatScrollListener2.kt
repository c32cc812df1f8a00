/*
 * Scrolls the chat to the bottom and refreshes the scroll button when a floating window is
 * clicked, and starts a coroutine in the activity's lifecycle scope whenever the soft keyboard
 * height changes.
 */
package app.chat

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.coroutines.CoroutineLauncher
import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.window.EasyWindow
import com.belralin.chatgptassist.ui.base.BaseChatActivity

class ChatScrollListener2(
    private val activity: BaseChatActivity,
) : EasyWindow.OnClickListener<View>, KeyboardUtils.OnSoftInputChangedListener {
    override fun onClick(window: EasyWindow<*>, view: View?) {
        if (!activity.recycleViewIsBottom()) {
            // Both branches end with scrollToBottom(true); the extra false call runs only when the
            // list is not yet at the bottom.
            activity.scrollToBottom(false)
            activity.scrollToBottom(true)
        } else {
            activity.scrollToBottom(true)
        }
        activity.refreshScrollButton()
    }

    override fun onSoftInputChanged(height: Int) {
        // The new keyboard height is passed into the launched block.
        CoroutineLauncher.launch(
            activity.lifecycleScope,
            null,
            null,
            ChatDeleteDialog(height, activity, null, 0),
            3,
        )
    }
}
