package app.galberex.ui

import app.coroutines.DispatcherHolder
import app.coroutines.delay
import app.coroutines.withContext
import com.belralin.chatgptassist.ui.galberex.GetMoreExampleActivity

suspend inline fun delayAndShowTip(activity: GetMoreExampleActivity) {
    if (!activity.binding.tipsLayout.guideView.isActive()) return

    delay(800)

    // 在主线程调用 UI 相关方法
    activity.runOnUiThread {
        activity.delayAndShowTryExample()
    }
}

suspend inline fun runDelayAndShowTipOnDispatcher(activity: GetMoreExampleActivity) {
    withContext(DispatcherHolder.dispatcher) {
        delayAndShowTip(activity)
    }
}
