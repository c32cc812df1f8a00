package androidx.paging

/* R8 name of Paging 3's LoadState.Error (the served Paging 3 keeps it under its own name): a load that failed with [for__3]. */
class g_2(@JvmField val for__3: Throwable) : j_2(false) {
    override fun equals(other: Any?): Boolean =
        other is g_2 && class__2 == other.class__2 && for__3 == other.for__3

    override fun hashCode(): Int = java.lang.Boolean.hashCode(class__2) + for__3.hashCode()

    override fun toString(): String = "Error(endOfPaginationReached=$class__2, error=$for__3)"

}
