package kotlinx.coroutines.flow.internal

/** R8 name of kotlinx.coroutines' NULL symbol: what a shared flow sends in place of a null value. */
object new__2 {
    @JvmField
    val new__3: Any = Any()
}
