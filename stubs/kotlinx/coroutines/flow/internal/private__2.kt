// Stand-in: R8 name of a kotlinx.coroutines collector as the app's merged block casts it (a
// FlowCollector).
package kotlinx.coroutines.flow.internal

@Suppress("ClassName")
typealias private__2 = kotlinx.coroutines.flow.FlowCollector<Any?>
