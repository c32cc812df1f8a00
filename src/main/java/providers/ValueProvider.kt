package providers

/** Computes a value when it is asked for. */
fun interface ValueProvider<T> {
    fun provide(): T
}
