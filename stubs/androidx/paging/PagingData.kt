package androidx.paging

/*
 * Stand-in for Paging 3's PagingData and its transforms (only Paging 2 is served):
 * one generation of a paged list, read when an adapter is given it.
 */
class PagingData<T : Any>(internal val load: suspend () -> List<T>) {
    companion object {
        @JvmStatic
        fun <T : Any> from(items: List<T>): PagingData<T> = PagingData { items }

        @JvmStatic
        fun <T : Any> empty(): PagingData<T> = PagingData { emptyList() }
    }
}

fun <T : Any, R : Any> PagingData<T>.map(transform: suspend (T) -> R): PagingData<R> =
    PagingData { load().map { transform(it) } }

fun <T : Any> PagingData<T>.filter(predicate: suspend (T) -> Boolean): PagingData<T> =
    PagingData { load().filter { predicate(it) } }

/** Puts what [generator] gives for each pair of neighbours (and the two ends) between them. */
fun <T : R, R : Any> PagingData<T>.insertSeparators(generator: suspend (T?, T?) -> R?): PagingData<R> =
    PagingData {
        val items = load()
        val out = ArrayList<R>()
        var before: T? = null
        for (item in items) {
            generator(before, item)?.let { out.add(it) }
            out.add(item)
            before = item
        }
        generator(before, null)?.let { out.add(it) }
        out
    }
