package actions

import app.chat.UpdateCheckCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the update check (its outcome goes to util.UpdateNotice.messageFlow). */
class VersionCheckBlock(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UpdateCheckCoroutine().checkUpdate()
    }
}
