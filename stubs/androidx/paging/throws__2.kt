package androidx.paging

/*
 * R8 name of Paging 3's CombinedLoadStates (the served Paging 3 keeps it under its own name): the refresh ([for__3]),
 * prepend ([new__3]) and append ([try__3]) states worked out from the source's states ([case__2])
 * and the mediator's ([else__3]).
 */
class throws__2(
    @JvmField val for__3: j_2,
    @JvmField val new__3: j_2,
    @JvmField val try__3: j_2,
    @JvmField val case__2: l_2,
    @JvmField val else__3: l_2?,
) {
    override fun equals(other: Any?): Boolean =
        other is throws__2 && for__3 == other.for__3 && new__3 == other.new__3 &&
            try__3 == other.try__3 && case__2 == other.case__2 && else__3 == other.else__3

    override fun hashCode(): Int =
        (((for__3.hashCode() * 31 + new__3.hashCode()) * 31 + try__3.hashCode()) * 31 +
            case__2.hashCode()) * 31 + (else__3?.hashCode() ?: 0)

    override fun toString(): String =
        "CombinedLoadStates(refresh=$for__3, prepend=$new__3, append=$try__3, source=$case__2, mediator=$else__3)"
}
