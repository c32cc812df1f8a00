package app.paging

import androidx.paging.PagingSource

/** Told when the tables of a paged query change: the query's page source ([query]) is made invalid. */
class TableChangeObserver(@JvmField val query: Query) {
    /** The observed query: its page source's [state] and [invalidate]. */
    class Query(private val source: PagingSource<*, *>) {
        val state: PagingSource<*, *>
            get() = source

        fun invalidate() = source.invalidate()
    }
}
