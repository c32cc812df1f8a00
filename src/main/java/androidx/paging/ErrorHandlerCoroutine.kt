package androidx.paging

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.handleError(throwable: Throwable) {
    // The error is ignored.
}
