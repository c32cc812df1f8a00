// Stand-in: R8 name of a Paging 3 lambda (the served Paging 3 keeps it under its own name) as the app's page-event block creates it:
// kind 1 turns the presenter's combined load states into those of a new source state [source] and mediator
// state [mediator] (androidx.paging.p_2.for__3).
package androidx.lifecycle

import androidx.paging.l_2
import androidx.paging.p_2
import androidx.paging.throws__2

@Suppress("ClassName")
class e0_2(
    private val states: p_2,
    private val source: Any?,
    private val mediator: Any?,
    private val kind: Int,
) : (throws__2?) -> throws__2? {
    override fun invoke(current: throws__2?): throws__2? = p_2.for__3(states, current, source as l_2, mediator as l_2?)
}
