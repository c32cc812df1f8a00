package actions

import com.belralin.chatgptassist.ui.chatpicture.ChatPictureViewModel
import com.belralin.chatgptassist.ui.chatpicture.recycleview.ItemClickData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend blocks that R8 merged under one class; [kind] picks the one that runs. Kind 26: the picture
 * screen's item click [first] is sent on by its view model [second].
 */
class SuspendTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        26 -> (second as ChatPictureViewModel).sendMessage(first as ItemClickData)
        else -> throw IllegalStateException("no block of kind $kind")
    }
}
