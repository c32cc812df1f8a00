/*
 * Handles a tap on an ExampleTextView in ExampleActivity: after the 300 ms debounce, it either
 * shows an ad with a ChatLaunchAction and runs ExploreCoroutine on the attached text, or opens
 * EditActivity with that text, logging the route taken.
 */
package app.example

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import com.belralin.chatgptassist.ui.example.ExampleActivity
import com.belralin.chatgptassist.ui.example.ExampleTextView
import com.belralin.chatgptassist.ui.explore.ExploreCoroutine
import com.belralin.chatgptassist.util.ExampleType
import kotlin.jvm.internal.Ref

internal class ExampleTextJumpClickListener(
  private val lastClickTime: Ref.LongRef,
  private val textView: ExampleTextView,
  private val activity: ExampleActivity
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val elapsedRealtime = currentTime - lastClickTime.element
    lastClickTime.element = System.currentTimeMillis()
    if (elapsedRealtime < 300) {
      return
    }

    val attachText = textView.attachText
    // canFromExample holds only when the view's jumpMainACType equals the string decoded here.
    val canFromExample = textView.jumpMainACType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    // Attached text of length 1 fails this test and takes the edit route, while length 2 passes.
    val isTextValid = attachText.length > 1
    if (isTextValid && canFromExample) {
      AnalyticsLogger.logExample(ExampleType.EXAMPLE_EXAMPLE_FRAGMENT,
        "jump->ExampleActivity->ChatActivity->content: ${textView.text}")
      activity.showAd(ChatLaunchAction(activity, attachText))
      // The ad is requested first, then ExploreCoroutine runs once the activity's lifecycle is at
      // least CREATED.
      activity.lifecycleScope.launchWhenCreated(ExploreCoroutine(activity, attachText, null, 5))
    } else {
      AnalyticsLogger.logExample(ExampleType.EXAMPLE_EXAMPLE_FRAGMENT,
        "ExampleActivity->EditActivity->${textView.text}")
      activity.jumpToEditActivity(attachText)
    }
  }
}
