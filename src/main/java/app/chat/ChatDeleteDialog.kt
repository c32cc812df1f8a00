package app.chat

import com.belralin.chatgptassist.ui.base.BaseChatActivity
import kotlin.coroutines.Continuation

/** The soft keyboard's new [height], told to the chat screen (see [UiSuspendLambda] kind 0). */
class ChatDeleteDialog(
    private val height: Int,
    private val activity: BaseChatActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        UiSuspendLambda(0, activity, height).invoke(scope)
    }
}
