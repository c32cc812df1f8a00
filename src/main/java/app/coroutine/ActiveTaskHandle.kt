package app.coroutine

/** A started coroutine, as the view holders keep it to cancel it. */
typealias ActiveTaskHandle = kotlinx.coroutines.Job
