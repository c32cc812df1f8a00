package kotlinx.coroutines.flow

import app.channel.ChatChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8's name for kotlinx.coroutines' flow functions (FlowKt), as the app calls them: each hands on
 * to the served library.
 */
@Suppress("UNCHECKED_CAST")
object e1_2 {
    /** The "no value yet" marker of a shared flow's initial value. */
    @JvmField
    val for__3: Any = Any()

    /**
     * callbackFlow: [block] runs with the producer of each collection. The producer is a
     * [ChatChannel], which the app's callbacks cast it to.
     */
    @JvmStatic
    fun this__3(block: Function2<*, *, *>): Flow<Any?> = ChatChannel.flow<Any?> { channel ->
        (block as suspend (ProducerScope<Any?>) -> Unit).invoke(channel)
    }

    /** collectLatest: [action] for each value, cancelled when a newer one comes. */
    @JvmStatic
    suspend fun catch__3(flow: Flow<*>, action: suspend (Any?) -> Unit) {
        (flow as Flow<Any?>).collectLatest(action)
    }

    /** first: suspends until [flow] has a value that matches [predicate]. */
    @JvmStatic
    suspend fun native__3(flow: Flow<*>, predicate: suspend (Any?) -> Boolean): Any? =
        (flow as Flow<Any?>).first(predicate)

    /** MutableStateFlow([value]). */
    @JvmStatic
    fun <T> try__3(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /**
     * MutableSharedFlow's default-argument form: [replay] counts unless bit 0 of [defaults] marks it
     * as left out (then 0); the buffer and overflow are always the defaults.
     */
    @JvmStatic
    fun new__3(replay: Int, defaults: Int, marker: Any?): MutableSharedFlow<Any?> =
        MutableSharedFlow(if (defaults and 1 != 0) 0 else replay)


    /** [catch__3] for the caller's [completion] (a hand-written state machine): COROUTINE_SUSPENDED while it runs. */
    @JvmStatic
    fun catch__3(flow: Flow<*>, action: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { catch__3(flow, action as suspend (Any?) -> Unit) })
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)


    /** buffer(): [flow]'s values are collected ahead of a slower collector. */
    @JvmStatic
    fun <T> while__3(flow: Flow<T>): Flow<T> = flow.buffer()


    /** emitAll: every value of [flow] goes to [collector]. */
    @JvmStatic
    suspend fun super__3(flow: Flow<*>, collector: FlowCollector<Any?>) {
        collector.emitAll(flow as Flow<Any?>)
    }

    /** receiveAsFlow: the values of [channel] as a flow. */
    @JvmStatic
    fun const__3(channel: kotlinx.coroutines.channels.ReceiveChannel<*>): Flow<Any?> =
        (channel as kotlinx.coroutines.channels.ReceiveChannel<Any?>).receiveAsFlow()

    /**
     * emitAll from a channel, for the caller's [completion] (a state machine): [collector] gets each value
     * of [channel], which is cancelled at the end when [consume] is set.
     */
    @JvmStatic
    fun throw__3(collector: FlowCollector<*>, channel: kotlinx.coroutines.channels.ReceiveChannel<*>, consume: Boolean, completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend {
            val values = channel as kotlinx.coroutines.channels.ReceiveChannel<Any?>
            (collector as FlowCollector<Any?>).emitAll(if (consume) values.consumeAsFlow() else values.receiveAsFlow())
        }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    /** debounce: [flow]'s values once [timeoutMillis] has passed without a newer one. */
    @JvmStatic
    @OptIn(kotlinx.coroutines.FlowPreview::class)
    fun <T> final__3(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)
}
