// Stand-in: R8 names of kotlinx.coroutines' producer channel members as the chat block calls them:
// [super__3] is the producer's channel, whose [ChannelCloser.const__3] closes it (or cancels it when
// asked) with a cause. Hands on to kotlinx.coroutines.
package androidx.lifecycle

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

val ProducerScope<*>.super__3: ChannelCloser
    get() = ChannelCloser(this)

class ChannelCloser(private val producer: ProducerScope<*>) {
    fun const__3(cancel: Boolean, cause: Throwable?): Boolean {
        if (cancel) {
            producer.cancel(cause?.let { kotlinx.coroutines.CancellationException(it.message, it) })
            return true
        }
        return producer.channel.close(cause)
    }
}
