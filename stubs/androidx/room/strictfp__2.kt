// Stand-in: an R8-renamed class of room-runtime / sqlite that the app names but never creates, with only the
// members its callers name (app.chat.TaggedLambda and DispatchingLambda, kinds that no job reaches): its work
// is left abstract.
package androidx.room

@Suppress("ClassName")
abstract class strictfp__2 {
    /** The statement's SQL. */
    abstract fun try__3(): String

    /** Its database. */
    abstract val for__3: Any?
}
