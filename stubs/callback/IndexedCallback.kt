// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 5, which no job reaches):
// its work is left abstract.
package callback

/** A callback of [owner], the [index]th of its kind. */
class IndexedCallback(@JvmField val owner: Any?, @JvmField val index: Int)
