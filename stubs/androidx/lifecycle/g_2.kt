// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 3, which no job reaches):
// its work is left abstract.
package androidx.lifecycle

/** The process's lifecycle owner: its registry and its counters of resumed and started activities. */
@Suppress("ClassName")
abstract class g_2 {
    abstract val while__3: Registry
    abstract var const__3: Int
    abstract var class__2: Int
    abstract var final__3: Boolean
    abstract var super__3: Boolean

    abstract class Registry {
        /** Moves the lifecycle on by [event]. */
        abstract fun else__3(event: Lifecycle.Event)
    }
}
