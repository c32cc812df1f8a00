package app.query

/** Text that goes into SQL. */
object SqlText {
    /** True when a search text holds no LIKE wildcard of its own. */
    @JvmStatic
    fun needsWildcards(text: String): Boolean = '%' !in text && '_' !in text
}
