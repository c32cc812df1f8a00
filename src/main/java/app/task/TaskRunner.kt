package app.task

/** Runs the small actions that a request starts with. */
object TaskRunner {
    @JvmStatic
    fun submit(task: () -> Any?) {
        task()
    }
}
