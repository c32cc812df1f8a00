// Stand-in: R8 name of Paging 3's PlaceholderPaddedList (the served Paging 3 keeps it under its own name), with the members that
// the app's diff block (androidx.lifecycle.throws__2 kind 1) reads: [new__3] the count of loaded items,
// [get] one of them.
package androidx.paging

@Suppress("ClassName")
interface c1_2 {
    val new__3: Int

    fun get(index: Int): Any?
}
