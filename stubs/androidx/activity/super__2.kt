// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 1, which no job reaches):
// its work is left abstract.
package androidx.activity

/** ComponentActivity's fully-drawn reporter: [const__3] is the task it runs once. */
@Suppress("ClassName")
abstract class super__2 {
    abstract var const__3: Runnable?
}
