package androidx.lifecycle

import kotlin.coroutines.CoroutineContext

/**
 * R8 name of lifecycle's LiveDataScope (the liveData { } builder's scope): [new__3] is its
 * coroutine context, [target] the LiveData that its emits set.
 */
class instanceof__2(@JvmField val new__3: CoroutineContext, @JvmField val target: MutableLiveData<Any?>)
