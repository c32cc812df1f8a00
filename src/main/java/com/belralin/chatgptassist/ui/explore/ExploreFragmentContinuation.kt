/*
 * Drives ExploreViewModelCollector.onCountChanged as a resumable state machine. This continuation
 * holds the step state and the last result between suspensions, and each resume starts
 * onCountChanged again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.belralin.chatgptassist.ui.explore

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ExploreFragmentContinuation(val loader: ExploreViewModelCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField var state: Int = 0
    @JvmField var result: Any? = null
    
    @JvmField var resultIndex: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of resultIndex on every resume and leaves the lower bits as they were.
        resultIndex = resultIndex or Int.MIN_VALUE
        return (loader::onCountChanged).startCoroutineUninterceptedOrReturn(0, this)
    }
}
