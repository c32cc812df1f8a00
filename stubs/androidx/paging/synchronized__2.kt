package androidx.paging

/** R8 name of Paging 3's PagingData transforms (PagingDataTransforms), as the chat's page collector calls them. */
@Suppress("UNCHECKED_CAST")
object synchronized__2 {
    /** map: each item through [transform] (a suspend (item) -> item block). */
    @JvmStatic
    fun this__3(pagingData: PagingData<*>, transform: Function2<*, *, *>): PagingData<Any> =
        (pagingData as PagingData<Any>).map(transform as suspend (Any) -> Any)

    /** insertSeparators: what [generator] (a suspend (before, after) -> item? block) gives between neighbours. */
    @JvmStatic
    fun goto__3(pagingData: PagingData<*>, generator: Function3<*, *, *, *>): PagingData<Any> =
        (pagingData as PagingData<Any>).insertSeparators(generator = generator as suspend (Any?, Any?) -> Any?)
}
