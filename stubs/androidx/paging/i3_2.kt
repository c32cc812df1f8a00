// Stand-in: R8 name of Paging 3's TransformablePage (the served Paging 3 keeps it under its own name): one loaded page, whose items
// are [new__3]; [offset] is its place among the pages.
package androidx.paging

@Suppress("ClassName")
class i3_2(@JvmField val offset: Int, data: List<*>?) {
    @JvmField
    val new__3: List<*> = data ?: emptyList<Any?>()
}
