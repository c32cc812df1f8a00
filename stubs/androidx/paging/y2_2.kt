// Stand-in: R8 name of kotlinx.coroutines' ProducerScope, as the app's merged blocks name it.
package androidx.paging

@Suppress("ClassName")
typealias y2_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
