package app.sync

/** The set of this collection's elements, for fast look-ups. */
fun <T> Iterable<T>.volatile__3(): Set<T> = toHashSet()

/** String look-ups under the names R8 gave them. */
object TextMatch {
    /** Whether [text] contains [other]. */
    @JvmStatic
    fun default__3(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
