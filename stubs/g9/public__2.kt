// Stand-in: R8 name of kotlinx.coroutines' ProducerCoroutine, as the chat block casts its producer to it;
// its channel is reached through androidx.lifecycle's super__3 (ChannelCalls.kt). Hands on to
// kotlinx.coroutines.
package g9

@Suppress("ClassName")
typealias public__2 = kotlinx.coroutines.channels.ProducerScope<Any?>
