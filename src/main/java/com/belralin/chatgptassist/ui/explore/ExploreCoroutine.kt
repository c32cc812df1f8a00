package com.belralin.chatgptassist.ui.explore

import com.belralin.chatgptassist.ui.example.ExampleActivity
import com.belralin.chatgptassist.ui.main.LoadTipsCoroutine
import com.belralin.chatgptassist.ui.main.MainAcViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend blocks that R8 merged under this name; [kind] picks the block run on the captured values.
 * Kind 3 (the main screen's first run): stores each robot's greeting and guide messages
 * ([LoadTipsCoroutine]; [first] the robot ids, [second] the main view model).
 * Kind 5 (the examples screen): chats with the picked example once the ad before it is dismissed.
 * Kind 16 (a preset-resource download, app.chat.StateCollector kind 19): [first] is the failure text that a
 * download emits; the failure is logged as a failed request, as the configuration's downloads log theirs
 * (app.sync.ErrorCollector).
 */
class ExploreCoroutine private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, kind)

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null as Any?, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> LoadTipsCoroutine(first as List<Int>, second as MainAcViewModel).run()
            // the examples screen: once its ad is dismissed ([first]'s result flow turns true), chat with the example [second]
            5 -> (first as ExampleActivity).resultFlow.collect { closed ->
                if (closed) first.jumpToChatActivity(second as String, 0)
            }
            16 -> com.google.android.gms.internal.measurement.for__2.default__3(
                byteArrayOf(), byteArrayOf(), app.analytics.AnalyticsLogger, com.belralin.chatgptassist.util.RequestStart.FAIL
            )
            else -> throw IllegalStateException("no block of kind $kind")
        }
    }
}
