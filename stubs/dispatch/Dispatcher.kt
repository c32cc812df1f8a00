// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 5, which no job reaches):
// its work is left abstract.
package dispatch

/** Hands a callback on to where it runs. */
interface Dispatcher {
    fun dispatch(callback: Any?)
}
