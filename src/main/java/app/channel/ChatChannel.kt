package app.channel

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The producer of a callback-fed flow: what the request callbacks send their results
 * and failures through. [flow] builds the flow and hands each collection a new one.
 */
class ChatChannel<T>(internal val scope: ProducerScope<T>) : ProducerScope<T> by scope {

    /** The send side, with the names that the callbacks use. */
    override val channel: Sink<T> = Sink(scope.channel)

    /** Ends the flow with [error]: the collector sees it thrown. */
    fun fail(error: Throwable) {
        scope.channel.close(error)
    }

    /** Ends the flow; with [error] the collector sees it thrown. */
    fun complete(error: Throwable?) {
        scope.channel.close(error)
    }

    /** The flow's values as a shared flow's collectors see them, under the name the sharing collector uses. */
    val sharedFlow: Sink<T>
        get() = channel

    /** [fail] under the name the chat's error handler uses. */
    fun report(error: Throwable) = fail(error)

    /** The send side, under the name the chat's error handler uses. */
    val emitter: Sink<T>
        get() = channel

    class Sink<T>(private val target: SendChannel<T>) : SendChannel<T> by target {
        /** Sends [value] on to the collector. */
        suspend fun emit(value: T) = target.send(value)

        /** Ends the flow; with [error] the collector sees it thrown. */
        fun finish(success: Boolean, error: Throwable?) {
            target.close(if (success) null else error)
        }
    }

    companion object {
        /** A flow whose collection runs [block] with a new [ChatChannel]. */
        @JvmStatic
        fun <T> flow(block: suspend (ChatChannel<T>) -> Unit): Flow<T> =
            callbackFlow {
                block(ChatChannel(this))
                if (!isClosedForSend) awaitClose() // a block that waited itself has seen the close already
            }
    }
}
