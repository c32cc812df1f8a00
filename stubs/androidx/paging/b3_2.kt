// Stand-in: R8 name of kotlinx.coroutines' channel-flow producer and sending collector: values go down
// [class__2]; built with a [scope] it is the producer scope of a channel flow. Hands on to
// kotlinx.coroutines.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("ClassName")
class b3_2<T>(scope: CoroutineScope?, @JvmField val class__2: SendChannel<T>) : ProducerScope<T>, SendChannel<T> by class__2 {
    constructor(channel: SendChannel<T>) : this(null, channel)

    override val channel: SendChannel<T> get() = class__2

    override val coroutineContext: CoroutineContext = scope?.coroutineContext ?: EmptyCoroutineContext
}
