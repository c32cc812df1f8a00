// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 6, which no job reaches):
// its work is left abstract.
package call

/** A call under way: its [state] and how to cancel it. */
abstract class PendingCall {
    abstract val state: Any?

    abstract fun cancel()
}
