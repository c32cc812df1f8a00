// Stand-in: R8 name of kotlinx.coroutines' ChannelFlowTransformLatest as the app's merged block reads it:
// [throw__3] is its transform (a suspend (collector, value) -> Unit in compiled form). Nothing in the app
// creates one (a library internal that no job reaches).
package kotlinx.coroutines.flow.internal

@Suppress("ClassName")
class super__2(@JvmField val throw__3: Function3<*, *, *, *>)
