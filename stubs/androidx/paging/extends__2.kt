package androidx.paging

/* R8 name of a kotlinx.coroutines flow operator's collector: see kotlinx.coroutines.flow.i0_2. */
@Suppress("ClassName")
typealias extends__2 = kotlinx.coroutines.flow.i0_2
