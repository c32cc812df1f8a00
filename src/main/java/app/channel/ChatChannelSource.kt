package app.channel

/** The send side of a channel flow, as the forwarding collector (StateCollector kind 4) writes to it. */
typealias ChatChannelSource = kotlinx.coroutines.channels.SendChannel<Any?>
