package app.function

/** A supplier of a value (as the app's merged callbacks implement it). */
interface ValueSupplier<T> {
    fun get(): T
}
