// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 8, which no job reaches):
// its work is left abstract.
package androidx.appcompat.app

/** A step of a compound button's controller, posted to its handler. */
@Suppress("ClassName")
class a_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (target as? Runnable)?.run()
    }
}
