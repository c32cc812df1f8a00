// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 6, which no job reaches):
// its work is left abstract.
package state

/** Whether a call has finished or was cancelled. */
abstract class CallState {
    abstract val finished: Boolean
    abstract val cancelled: Boolean
}
