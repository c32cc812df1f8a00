// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 7, which no job reaches):
// its work is left abstract.
package service

abstract class ServiceWorker {
    abstract fun execute()
}
