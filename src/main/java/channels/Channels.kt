package channels

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/*
 * kotlinx.coroutines' channel types under the names the merged blocks use.
 */

/** A channel that the merged blocks read and write. */
typealias MessageChannel = Channel<Any?>

/** The producer side of a callback flow (its scope and channel). */
typealias ProducerChannel = ProducerScope<Any?>

/** A channel that a merged block sends one value into. */
typealias SendTarget = SendChannel<Any?>

/** The outcome of a send, as ChannelResult holds it: Unit once sent, or a [ClosedState]. */
class SendOutcome(@JvmField val holder: Any?) {
    val isSuccess: Boolean get() = holder !is ClosedState
}

/** A send that failed because the channel was closed, with the [cause] it was closed with. */
class ClosedState(@JvmField val cause: Throwable?)
