// Stand-in: an R8-renamed class of room-runtime that the app names but never creates, with only the
// members its callers name (androidx.lifecycle.for__2 kind 1 runs [try__3]). A library internal that no
// job reaches: its work is left abstract.
package androidx.room

@Suppress("ClassName")
abstract class const__2 {
    abstract suspend fun try__3(): Any?

    /** Its database (app.chat.DispatchingLambda kind 1 asks whether it is in a transaction or open). */
    abstract val for__3: finally__2
}
