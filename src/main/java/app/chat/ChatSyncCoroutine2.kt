/*
 * Runs repository transactions and a launched sync job for a chat view model. syncMode2 only
 * starts a job on the shared dispatcher that calls syncMode1.
 */
package app.chat

import com.belralin.chatgptassist.ui.base.BaseChatViewModel

import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder

internal suspend fun syncMode0(viewModel: BaseChatViewModel) {
    viewModel.getRepository()?.runTransaction()
    viewModel.getRepository()?.runTimedTransaction()
}

internal suspend fun syncMode1(viewModel: BaseChatViewModel) {
    val repo = viewModel.getRepository() ?: return
    val kind = viewModel.kind
    val mode = viewModel.getMode()
    val launched = CoroutineLauncher.startJob(DispatcherHolder.dispatcher, UiSuspendLambda(repo, kind, mode))
    if (launched == null) return
    // A result of zero or less saves a record with 1, the mode read again after the launch, and
    // the count twice. A null or positive result saves nothing.
    if (launched <= 0) {
        val currentMode = viewModel.getMode()
        val count = viewModel.getCount()
        viewModel.saveRecord(1, currentMode, count, count)
    }
}

internal suspend fun syncMode2(viewModel: BaseChatViewModel) {
    CoroutineLauncher.startJob(DispatcherHolder.dispatcher) { syncMode1(viewModel) }
}
