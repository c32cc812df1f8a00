// Stand-in: R8 name of Paging 3's PageEvent.Insert (the served Paging 3 keeps it under its own name): pages [new__3] loaded at
// [for__3], with the placeholders before ([try__3]) and after ([case__2]) them and the source's
// ([else__3]) and mediator's ([goto__3]) load states.
package androidx.paging

@Suppress("ClassName")
class x_2(
    @JvmField val for__3: LoadType,
    @JvmField val new__3: List<*>,
    @JvmField val try__3: Int,
    @JvmField val case__2: Int,
    @JvmField val else__3: l_2,
    @JvmField val goto__3: l_2?,
) : a0_2()
