package app.channel

import kotlinx.coroutines.channels.ProducerScope

/** The producer side of a flow that a callback feeds (a [ChatChannel] at run time). */
typealias ChatScope = ProducerScope<Any?>
