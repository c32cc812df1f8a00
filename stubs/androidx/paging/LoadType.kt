package androidx.paging

/* Stand-in for Paging 3's LoadType (only Paging 2 is served): the end of the list that a load fills. */
enum class LoadType { REFRESH, PREPEND, APPEND }
