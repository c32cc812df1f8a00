// Stand-in: an R8-renamed class of room-runtime (its database) that the app names but never creates,
// with only the members its callers name (app.chat.TaggedLambda and DispatchingLambda, kinds that no job
// reaches): its work is left abstract.
package androidx.room

@Suppress("ClassName")
abstract class finally__2 {
    /** Checks that it is not on the main thread. */
    abstract fun for__3()

    /** Checks that no suspending transaction is open. */
    abstract fun new__3()

    /** Its open helper. */
    abstract fun class__2(): Helper

    /** Sets it up with [configuration]. */
    abstract fun this__3(configuration: else__2): Any?

    /** Whether a transaction is open on this thread. */
    abstract fun super__3(): Boolean

    /** Whether it is open. */
    abstract fun native__3(): Boolean

    abstract class Helper {
        /** The writable database. */
        abstract fun continue__3(): x0.for__2
    }
}
