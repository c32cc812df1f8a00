package actions

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** Sends each value it collects into the channel of [scope] (a channel flow's producer). */
class ScopeCollector(private val scope: ProducerScope<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = scope.send(value)
}
