// Stand-in: an R8-renamed class of room-runtime / sqlite that the app names but never creates, with only the
// members its callers name (app.chat.TaggedLambda and DispatchingLambda, kinds that no job reaches): its work
// is left abstract.
package x0

@Suppress("ClassName")
abstract class for__2 {
    /** Compiles [sql] into a statement. */
    abstract fun class__2(sql: String): Any?
}
