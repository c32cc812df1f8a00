package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/* R8 names of Paging 3's PagingData and PagingDataAdapter members, as the chat screens call them; each hands on to the served Paging 3. */

/** loadStateFlow, its states under their R8 names */
val PagingDataAdapter<*, *>.goto__3: Flow<throws__2>
    get() = loadStateFlow.map { throws__2(it.refresh.r8(), it.prepend.r8(), it.append.r8(), it.source.r8(), it.mediator?.r8()) }

private fun LoadState.r8(): j_2 = when (this) {
    is LoadState.Loading -> h_2.const__3
    is LoadState.NotLoading -> if (endOfPaginationReached) i_2.const__3 else i_2.final__3
    is LoadState.Error -> g_2(error)
}

private fun LoadStates.r8() = l_2(refresh.r8(), prepend.r8(), append.r8())

/** submitData, for an adapter and a PagingData whose item types the caller does not know. */
@Suppress("UNCHECKED_CAST")
suspend fun PagingDataAdapter<*, *>.while__3(pagingData: PagingData<*>) {
    (this as PagingDataAdapter<Any, *>).submitData(pagingData as PagingData<Any>)
}

/** The receiver of a presenter's viewport hints: the served PagingData keeps it internal, so none is handed on. */
val PagingData<*>.try__3: Any?
    get() = null
