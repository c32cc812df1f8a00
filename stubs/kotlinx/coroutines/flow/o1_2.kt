// Stand-in: R8 name of kotlinx.coroutines' StateFlow, which needs no distinct step.
package kotlinx.coroutines.flow

@Suppress("ClassName")
typealias o1_2 = StateFlow<*>
