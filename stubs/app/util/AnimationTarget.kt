package app.util

/* The renamer's name for a library's animation target: takes the two values of a transition step. */
interface AnimationTarget {
    fun apply(first: Float, second: Float)
}
