// Stand-in: R8 name of the lists that Paging 3's differ compares (the served Paging 3 keeps it under its own name): the
// previous list [try__3] and the new one [new__3].
package androidx.paging

@Suppress("ClassName")
class n1_2(@JvmField val try__3: c1_2, @JvmField val new__3: c1_2)
