/*
 * Tap handler that opens ExampleActivity's get-more screen for RolePlayExampleTopic with argument
 * 0, unless the tap came less than 300 ms after the previous one.
 */
package app.example

import android.view.View
import com.belralin.chatgptassist.ui.example.ExampleActivity
import kotlin.jvm.internal.Ref

internal class DebouncedGetMoreReturnClickListener(
  private val lastClickTime: Ref.LongRef,
  private val activity: ExampleActivity
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val elapsedRealtime = currentTime - lastClickTime.element
    lastClickTime.element = System.currentTimeMillis()
    // Because lastClickTime is set before this test, steady taps 250 ms apart are all dropped
    // after the first.
    if (elapsedRealtime < 300) {
      return
    }
    activity.jumpToGetMoreExampleActivity(RolePlayExampleTopic.instance, 0)
  }
}
