/*
 * Keeps the current throws__2 in a MutableStateFlow and exposes it through y0_2. try__3 swaps the
 * value with compare-and-set and then calls every registered listener with the new non-null state.
 * The companion builds a combined state from a current one and remote and local l_2 values.
 */
package androidx.paging

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow

class p_2 {

	@JvmField
	val for__3 = CopyOnWriteArrayList<(throws__2) -> Any?>()
	@JvmField
	val new__3: MutableStateFlow<throws__2?> = MutableStateFlow(null)
	@JvmField
	val try__3 = kotlinx.coroutines.flow.y0_2(new__3)

	/**
	 * The loop retries when another thread changes the value between the read and compareAndSet.
	 * If function returns a state equal to the old one, the method returns with no listener call.
	 */
	fun try__3(function: (throws__2?) -> throws__2?) {
		var newState: throws__2?
		while (true) {
			val oldState: throws__2? = new__3.value
			newState = function.invoke(oldState)
			if (oldState == newState) return
			if (new__3.compareAndSet(oldState, newState)) break
		}
		val updated = newState
		if (updated != null) {
			for__3.forEach { it.invoke(updated) }
		}
	}

	/** [try__3] for an update function that is typed as a plain lambda (the page-event block's drop update, o_2). */
	@JvmName("tryUntyped")
	fun try__3(function: (Any?) -> Any?) = try__3({ state: throws__2? -> function(state) as throws__2? })

	companion object {
		@JvmStatic
		fun for__3(
			mediator: p_2,
			currentState: throws__2?,
			remoteState: l_2,
			localState: l_2?,
		): throws__2 {
			val incomplete: j_2 = i_2.final__3
			val remoteFirst = remoteState.for__3

			// Prepend passes remoteFirst as both sideB and pendingState.
			val prependState = new__3(
				currentState?.for__3 ?: incomplete,
				remoteFirst,
				remoteFirst,
				localState?.for__3
			)

			val appendState = new__3(
				currentState?.new__3 ?: incomplete,
				remoteFirst,
				remoteState.new__3,
				localState?.new__3
			)

			val refreshState = new__3(
				currentState?.try__3 ?: incomplete,
				remoteFirst,
				remoteState.try__3,
				localState?.try__3
			)

			return throws__2(prependState, appendState, refreshState, remoteState, localState)
		}

		@JvmStatic
		fun new__3(
			sideA: j_2,
			sideB: j_2,
			pendingState: j_2,
			nextState: j_2?,
		): j_2 = when {
			// Worked case: with sideA an h_2, sideB an i_2 and nextState an i_2, the result is
			// nextState. With nextState null, the result is pendingState. With sideA an h_2 and
			// sideB not an i_2, the result is nextState only if it is a g_2, and otherwise sideA.
			nextState == null -> pendingState
			sideA is h_2 -> {
				when {
					sideB is i_2 &&
							nextState is i_2 -> nextState
					nextState is g_2 -> nextState
					else -> sideA
				}
			}
			else -> nextState
		}
	}
}
