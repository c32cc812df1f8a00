@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belralin.chatgptassist.ui.explore

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExploreFragmentContinuation(val loader: ExploreViewModelCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var state: Int = 0
        set
    var result: Any? = null
        set
    
    var resultIndex: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        resultIndex = resultIndex or Int.MIN_VALUE
        return loader.onCountChanged(0, this)
    }
}
