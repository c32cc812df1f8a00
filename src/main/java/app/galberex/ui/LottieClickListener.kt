/*
 * Copies an example to the clipboard through the view model when the animation is clicked. It logs
 * an analytics event first and ignores clicks within 300 ms of the one before.
 */
package app.galberex.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import app.coroutines.launch
import com.belralin.chatgptassist.viewmodel.GetMoreExampleViewModel
import com.belralin.chatgptassist.ui.galberex.GetMoreExampleActivity
import kotlin.jvm.internal.Ref

class LottieClickListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: GetMoreExampleActivity,
    private val viewModel: Lazy<GetMoreExampleViewModel>
) : View.OnClickListener {

    // 设置点击间隔常量，单位：毫秒
    private val CLICK_INTERVAL = 300L
    // 实现点击事件处理逻辑

    override fun onClick(v: View?) {
        // The stamp is refreshed on every click, dropped or not, so in a burst of clicks 200 ms
        // apart every click after the first is dropped.
        val duration: Long = System.currentTimeMillis() - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (duration < CLICK_INTERVAL) {
            return
        }

        AnalyticsLogger.logTryEvent("click_lottie_to_" + "GetMoreExampleActivity")
        // The view model behind the Lazy is resolved only when a click gets through, inside the
        // launched block.
        activity.lifecycleScope.launch {
            viewModel.value.addExampleToClipboard()
        }
    }
}
