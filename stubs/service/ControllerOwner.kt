// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 8, which no job reaches):
// its work is left abstract.
package service

/** A compound button and its controller, whose [Controller.handler] runs its steps. */
abstract class ControllerOwner {
    abstract val controller: Controller

    abstract class Controller {
        abstract val handler: android.os.Handler
    }
}
