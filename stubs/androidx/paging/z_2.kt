// Stand-in: R8 name of Paging 3's PageEvent.StaticList (the served Paging 3 keeps it under its own name): a list given whole.
package androidx.paging

@Suppress("ClassName")
class z_2(@JvmField val for__3: List<*>) : a0_2()
