// Stand-in: an R8-renamed class of room-runtime that the app names but never creates, with only the
// member androidx.lifecycle.for__2 kind 2 runs ([this__3]). A library internal that no job reaches: its
// work is left abstract.
package androidx.room

@Suppress("ClassName")
abstract class i_2 {
    abstract suspend fun this__3(): Any?
}
