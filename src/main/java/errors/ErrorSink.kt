package errors

/** Takes a value that a step failed with, or a result to hand on. */
fun interface ErrorSink {
    fun report(value: Any?)
}
