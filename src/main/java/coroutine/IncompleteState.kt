package coroutine

/** The state of a [tasks.CompletableTask] that has no result yet. */
object IncompleteState
