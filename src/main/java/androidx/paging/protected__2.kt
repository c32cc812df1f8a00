// Subclasses coroutine runtime internals that the standard library does not expose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.paging

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements a two-argument suspend lambda that receives a FlowCollector. It wraps that collector
 * in interface__2 together with super__3 and a shared cell, then collects final__3 into the
 * wrapper.
 */
class protected__2(
	@JvmField val final__3: Flow<*>,
	@JvmField val super__3: Function3<*, *, *, *>,
	continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {

	/**
	 * Holds the resume label: 0 starts, 1 resumes after collect, and any other value throws.
	 */
	@JvmField
	var class__2 = 0
	@JvmField
	var const__3: Any? = null

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val lambda = protected__2(final__3, super__3, completion as Continuation<Any?>)
		// invokeSuspend reads the collector from const__3, so create must store it there.
		lambda.const__3 = value
		return lambda
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		// Each call builds a fresh copy holding p1 and runs it from label 0.
		return (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as protected__2)
			.invokeSuspend(Result.success(Unit))
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		when (class__2) {
			0 -> {
				result.throwOnFailure()
				val collector = const__3 as FlowCollector<*>
				// A Ref.ObjectRef gives interface__2 one mutable cell that starts at
				// synchronized__2.for__3.
				val lastValue = Ref.ObjectRef<Any?>()
				lastValue.element = synchronized__2.for__3
				val collectorWrapper = interface__2(lastValue, super__3, collector)
				// The label is set before collect, so a suspended collect resumes in branch 1.
				class__2 = 1
				// Calls the suspending collect with this continuation as its frame.
				@Suppress("UNCHECKED_CAST")
				val collect = final__3::collect as (FlowCollector<Any?>, Continuation<Any?>) -> Any?
				if (collect(collectorWrapper, this) === COROUTINE_SUSPENDED) {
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
}
