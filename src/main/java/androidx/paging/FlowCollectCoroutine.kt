/*
 * Passes the flow in super__3 through n_2 with a class_ block, then collects the result into
 * final__2. final__2 gets the collector and an index counter that starts at Int.MIN_VALUE.
 */
package androidx.paging

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal suspend fun import__2.collectWithIndex(collector: FlowCollector<Any?>) {
    val index = Ref.IntRef()
    index.element = Int.MIN_VALUE
    val source = this.super__3 as kotlinx.coroutines.flow.v1_2<Any?>
    val block = class_(2, null, 0)
    val adapted = kotlinx.coroutines.flow.n_2(source, block)
    adapted.collect(final__2(index, collector))
}
