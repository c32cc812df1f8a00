package app.flow

import app.channel.ChatScope
import kotlinx.coroutines.channels.awaitClose

/** Keeps a callback-fed flow open until its collector goes away, then runs [onClose]. */
object ChannelAwait {
    @JvmStatic
    suspend fun awaitClose(producer: ChatScope, onClose: () -> Unit) {
        producer.awaitClose(onClose)
    }
}
