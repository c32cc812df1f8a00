package androidx.paging

import kotlinx.coroutines.flow.Flow

/* R8 names of Paging 3's PagingData and PagingDataAdapter members, as the chat screens call them. */

/** PagingData (R8 name), of any item type. */
typealias f1_2 = PagingData<*>

/** loadStateFlow */
val PagingDataAdapter<*, *>.goto__3: Flow<throws__2>
    get() = loadStateFlow

/** submitData, for an adapter and a PagingData whose item types the caller does not know. */
@Suppress("UNCHECKED_CAST")
suspend fun PagingDataAdapter<*, *>.while__3(pagingData: PagingData<*>) {
    (this as PagingDataAdapter<Any, *>).submitData(pagingData as PagingData<Any>)
}

/** The receiver of a presenter's viewport hints: the stand-in PagingData has none. */
val PagingData<*>.try__3: Any?
    get() = null
