// Subclasses coroutine runtime internals that the standard library does not expose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.paging

import collectors.Collector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements a one-argument suspend lambda. It gives the owner the PagingData's listener, carries
 * over two flags from the previous listener, then collects the PagingData's flow into a Collector.
 */
class p1_2(
    @JvmField val const__3: this__2,
    @JvmField val final__3: PagingData<*>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), (Any?) -> Any? {

    /**
     * Holds the resume label: 0 starts the body, 1 resumes after collect, and any other value
     * throws IllegalStateException.
     */
    @JvmField
    var class__2 = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance with the same captured values, so each run keeps its own label.
        return p1_2(const__3, final__3, completion as Continuation<Any?>)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (class__2) {
            0 -> {
                result.throwOnFailure()
                val holder = final__3
                val holderListener = holder.new__3
                val owner = const__3
                // The old listener is read before it is replaced. Its flags carry over only when
                // it is an o1_2: a true class__2 calls for__3 and a true const__3 calls case__2 on
                // the new listener.
                val currentListener = owner.try__3
                owner.try__3 = holderListener
                if (currentListener is o1_2) {
                    if (currentListener.class__2) {
                        holderListener.for__3()
                    }
                    if (currentListener.const__3) {
                        holderListener.case__2()
                    }
                }
                val collector = Collector(2, owner, holder)
                // The label is set to 1 before collect, so a suspended collect resumes in branch
                // 1, which only rethrows a failure.
                class__2 = 1
                // Calls the suspending collect with this continuation as its frame.
                @Suppress("UNCHECKED_CAST")
                val collect = holder.for__3::collect as (FlowCollector<Any?>, Continuation<Any?>) -> Any?
                if (collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        // Each call starts a new copy from label 0 with a successful Unit result.
        return (create(p1 as Continuation<*>) as p1_2).invokeSuspend(Result.success(Unit))
    }
}
