// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 2, which no job reaches):
// its work is left abstract.
package androidx.activity

@Suppress("ClassName")
abstract class return__2 {
    /** Its step. */
    abstract fun run()

    companion object {
        /** Runs [owner]'s step. */
        @JvmStatic
        fun for__3(owner: return__2) = owner.run()
    }
}
