/*
 * Emits each string of items to the collector in list order; an empty list emits nothing.
 */
package com.belralin.chatgptassist.util.download.impl

import kotlinx.coroutines.flow.FlowCollector

class StringListFlowEmitter(
    private val items: List<String>
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Any>) {
        items.map {
            flowCollector.emit(it)
        }
    }
}
