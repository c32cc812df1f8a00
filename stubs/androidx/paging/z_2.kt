// Stand-in: R8 name of Paging 3's PageEvent.StaticList (only Paging 2 is served): a list given whole.
package androidx.paging

@Suppress("ClassName")
class z_2(@JvmField val for__3: List<*>) : a0_2()
