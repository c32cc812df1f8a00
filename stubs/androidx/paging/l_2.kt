package androidx.paging

/*
 * R8 name of Paging 3's LoadStates (the served Paging 3 keeps it under its own name): the load state of each end of a list,
 * refresh ([for__3]), prepend ([new__3]) and append ([try__3]).
 */
class l_2(@JvmField val for__3: j_2, @JvmField val new__3: j_2, @JvmField val try__3: j_2) {
    override fun equals(other: Any?): Boolean =
        other is l_2 && for__3 == other.for__3 && new__3 == other.new__3 && try__3 == other.try__3

    override fun hashCode(): Int = (for__3.hashCode() * 31 + new__3.hashCode()) * 31 + try__3.hashCode()

    override fun toString(): String = "LoadStates(refresh=$for__3, prepend=$new__3, append=$try__3)"

    companion object {
        /** Every end idle: not loading, end not reached. */
        @JvmField
        val goto__3 = l_2(i_2.final__3, i_2.final__3, i_2.final__3)

        /**
         * A copy of [states] with one end set to not loading (end not reached); [mask] names the
         * ends that keep their state (1 refresh, 2 prepend, 4 append), as Kotlin's copy does.
         */
        @JvmStatic
        fun for__3(states: l_2, mask: Int): l_2 = l_2(
            if (mask and 1 != 0) states.for__3 else i_2.final__3,
            if (mask and 2 != 0) states.new__3 else i_2.final__3,
            if (mask and 4 != 0) states.try__3 else i_2.final__3,
        )
    }
}
