// Stand-in: R8 name of the collector of Paging 3's snapshot updates (the served Paging 3 keeps it under its own name), for the
// snapshot [snapshot] in [scope]. Nothing in the app creates a snapshot (a library internal that no job
// reaches), and the sources show no body for it.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ClassName")
class t0_2(@JvmField val snapshot: w0_2, @JvmField val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw IllegalStateException("no snapshot collector under this name")
}
