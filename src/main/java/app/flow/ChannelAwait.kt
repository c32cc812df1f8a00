package app.flow

import app.channel.ChatScope
import app.message.ViewFinder

/** Keeps a callback-fed flow open until its collector goes away, then runs [onClose]. */
object ChannelAwait {
    @JvmStatic
    suspend fun awaitClose(producer: ChatScope, onClose: () -> Unit) {
        ViewFinder.awaitClose(producer, onClose)
    }
}
