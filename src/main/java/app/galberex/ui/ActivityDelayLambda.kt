package app.galberex.ui

import app.coroutines.DispatcherHolder
import app.coroutines.delay
import app.coroutines.withContext
import com.belralin.chatgptassist.ui.galberex.GetMoreExampleActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

suspend inline fun delayAndShowTip(activity: GetMoreExampleActivity) {
    if (!kotlin.coroutines.coroutineContext.isActive) return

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

/** The block that the examples screen launches once its tips have loaded: [kind] 1 waits on the IO dispatcher, any other kind here. */
@Suppress("FunctionName")
fun ActivityDelayLambda(
    activity: GetMoreExampleActivity,
    completion: Continuation<*>?,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    if (kind == 1) runDelayAndShowTipOnDispatcher(activity) else delayAndShowTip(activity)
}
