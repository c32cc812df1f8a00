// Stand-in: R8 name of Paging 3's PageEvent.Drop (the served Paging 3 keeps it under its own name): pages dropped at [for__3].
package androidx.paging

@Suppress("ClassName")
class u_2(@JvmField val for__3: LoadType) : a0_2()
