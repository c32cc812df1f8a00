package app.function

/** A function of one value (Guava's Function, as the app's merged callbacks implement it). */
interface ValueFunction<F, T> {
    fun apply(input: F): T
}
