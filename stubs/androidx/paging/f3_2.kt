// Stand-in: an R8-renamed holder that the merged hub app.util6.TaggedValue (kind 4) keeps: its [owner] and a
// [flag]. Nothing in the app creates that kind, and the sources show nothing more of it.
package androidx.paging

@Suppress("ClassName")
class f3_2(@JvmField val owner: Any?, @JvmField val flag: Boolean)
