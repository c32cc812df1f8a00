/*
 * Click handler for EditActivity that drops taps arriving within 300 ms of the previous one, then
 * shows an ad with a ChatJumpAction and starts collecting the activity's resultFlow.
 */
package app.example

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.chat.StateCollector
import com.belralin.chatgptassist.ui.chatlist.ChatJumpAction
import com.belralin.chatgptassist.ui.example.EditActivity
import kotlin.jvm.internal.Ref

internal class DebouncedEditAdClickListener(
  private val lastClickTime: Ref.LongRef,
  private val activity: EditActivity
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val elapsedRealtime = currentTime - lastClickTime.element
    lastClickTime.element = System.currentTimeMillis()
    // The stored time is updated before this test, so dropped taps also restart the 300 ms window.
    if (elapsedRealtime < 300) {
      return
    }

    activity.showAd(ChatJumpAction(activity, 2))
    activity.lifecycleScope.launchWhenCreated { activity.resultFlow.collect(StateCollector(activity, 13)) }
  }
}
