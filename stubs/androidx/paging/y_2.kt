// Stand-in: R8 name of Paging 3's PageEvent.LoadStateUpdate (the served Paging 3 keeps it under its own name): the source's load
// states [for__3] and the mediator's [new__3].
package androidx.paging

@Suppress("ClassName")
class y_2(@JvmField val for__3: Any?, @JvmField val new__3: Any?) : a0_2()
