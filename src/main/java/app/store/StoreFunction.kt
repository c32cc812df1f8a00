package app.store

/** A function of one stored value (as the app's merged callbacks implement it). */
interface StoreFunction<F, T> {
    fun apply(input: F): T
}
