// Stand-in: R8 name of kotlinx.coroutines' ChannelFlow as the app's merged block reads it:
// [break__3] produces the flow's values into a channel in a scope. Nothing in the app creates one (a
// library internal that no job reaches): its work is left abstract.
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

@Suppress("ClassName")
abstract class case_ {
    abstract fun break__3(scope: CoroutineScope): ReceiveChannel<Any?>
}
