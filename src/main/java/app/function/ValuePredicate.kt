package app.function

/** A test of classes (Guava's Predicate over classes, as the app's merged callbacks implement it). */
interface ValuePredicate<T : Class<*>> {
    fun apply(input: T): Boolean
}
