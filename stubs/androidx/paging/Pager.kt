package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/*
 * Stand-in for Paging 3's Pager, PagingConfig and cachedIn (only Paging 2 is served).
 * Each generation of PagingData reads the source's pages in order; when the source is
 * invalidated, a new source is made and a new generation is sent.
 */

class PagingConfig @JvmOverloads constructor(
    @JvmField val pageSize: Int,
    @JvmField val prefetchDistance: Int = pageSize,
    @JvmField val enablePlaceholders: Boolean = true,
    @JvmField val initialLoadSize: Int = pageSize * 3,
)

class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    private val config: PagingConfig,
    private val initialKey: Key? = null,
    private val pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> = channelFlow {
        while (true) {
            val source = pagingSourceFactory()
            send(PagingData { loadAll(source) })
            suspendCancellableCoroutine { cont ->
                source.registerInvalidatedCallback { if (cont.isActive) cont.resume(Unit) }
                if (source.invalid && cont.isActive) cont.resume(Unit)
            }
        }
    }

    private suspend fun loadAll(source: PagingSource<Key, Value>): List<Value> {
        val items = ArrayList<Value>()
        var params: PagingSource.LoadParams<Key> = PagingSource.LoadParams.Refresh(initialKey, config.initialLoadSize)
        while (!source.invalid) {
            when (val result = source.load(params)) {
                is PagingSource.LoadResult.Page -> {
                    items.addAll(result.data)
                    val next = result.nextKey ?: break
                    params = PagingSource.LoadParams.Append(next, config.pageSize)
                }
                is PagingSource.LoadResult.Error -> throw result.throwable
            }
        }
        return items
    }
}

/** Keeps the latest PagingData for every collector, as long as [scope] lives. */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, 1)
