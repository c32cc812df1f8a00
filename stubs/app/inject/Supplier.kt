package app.inject

/* The renamer's name for a library's provider interface: gives a value when asked. */
interface Supplier<T> {
    fun get(): T
}
