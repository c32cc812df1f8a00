/*
 * Schedules a chat-state write against a message repository's database. Both entry points get a
 * repository from their view model and return quietly when it is null. Otherwise they start a job
 * on the shared dispatcher that runs chatStateMode2 with connection state 3. chatStateMode2 does
 * nothing when the repository has no database.
 */
package app.chat

import com.belralin.chatgptassist.ui.base.BaseChatViewModel
import com.belralin.chatgptassist.ui.chat.ChatViewModel

import app.chat.store.MessageRepository
import app.chat.store.ThrottledChatClickListener
import app.shim.StringDecoder

import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder

internal suspend fun chatStateMode2(
    repo: MessageRepository,
    connectionState: Int,
    delayMillis: Long,
    connectionTimeout: Long,
) {
    val database = repo.database
    if (database != null) {
        // The decoded statement goes, with the state and timings, into a
        // ThrottledChatClickListener. That listener takes the timeout before the delay, the
        // reverse of this function's parameter order.
        val statement = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Writable (not read-only) call, run inside a transaction
        q9.for__2.instanceof__3(
            database.details,
            false,
            true,
            ThrottledChatClickListener(connectionState, statement, connectionTimeout, delayMillis),
        )
    }
}

internal suspend fun chatStateMode0(viewModel: BaseChatViewModel, delayMillis: Long, connectionTimeout: Long) {
    val repo = viewModel.getRepository() ?: return
    CoroutineLauncher.startJob(DispatcherHolder.dispatcher) {
        chatStateMode2(repo, 3, delayMillis, connectionTimeout)
    }
}

internal suspend fun chatStateMode1(viewModel: ChatViewModel, delayMillis: Long, connectionTimeout: Long) {
    val repo = viewModel.getChatRepository() ?: return
    CoroutineLauncher.startJob(DispatcherHolder.dispatcher) {
        chatStateMode2(repo, 3, delayMillis, connectionTimeout)
    }
}
