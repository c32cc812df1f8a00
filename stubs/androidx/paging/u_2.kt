// Stand-in: R8 name of Paging 3's PageEvent.Drop (only Paging 2 is served): pages dropped at [for__3].
package androidx.paging

@Suppress("ClassName")
class u_2(@JvmField val for__3: LoadType) : a0_2()
