// Stand-in: R8 name of the defaults of kotlinx.coroutines' distinctUntilChanged: [for__3] the key of a
// value (the value itself), [new__3] whether two keys are equal.
package kotlinx.coroutines.flow

@Suppress("ClassName")
object volatile__2 {
    @JvmField
    val for__3: (Any?) -> Any? = { it }

    @JvmField
    val new__3: (Any?, Any?) -> Boolean = { old, new -> old == new }
}
