/*
 * Checks for an app update and helps chat view models pair and reload messages. checkUpdate builds
 * the update JSON address from the shared directory, stores the fetched version in
 * UpdateNotice.updateVersion and emits true on messageFlow. runCatching catches any exception and
 * returns it in the Result, and the also block then emits false. Each helper has a
 * BaseChatViewModel and a ChatViewModel overload with identical bodies, so a change to one needs
 * the same change to the other.
 */
package app.chat

import app.chat3.AuthHeaders
import app.config.AppPaths
import app.config.ChatPosition
import app.config.Constants
import com.belralin.chatgptassist.ui.base.BaseChatViewModel
import com.belralin.chatgptassist.ui.chat.ChatViewModel
import util.UpdateNotice
import java.net.URL

internal class UpdateCheckCoroutine {

    suspend fun checkUpdate() = kotlin.runCatching {
        // URI.resolve replaces the base's last path segment unless the base ends with a slash.
        val baseUri = URL(AppPaths.SHARED_DIR.value).toURI()
        val uri =
            baseUri.resolve("android/${Constants.CONFIG_VALUE}/updateJson.json")
                .toString()
        UpdateNotice.updateVersion = (AuthHeaders.KEY_CODEC.value as app.chat3.UpdateApi).getUpdateVersion(uri)
        UpdateNotice.messageFlow.emit(true)
    }.also { result -> if (result.exceptionOrNull() != null) UpdateNotice.messageFlow.emit(false) }

}

// True when the message at index answers the one before it: same session and type, other role.
internal suspend fun isReplyToPrevious(viewModel: BaseChatViewModel, index: Int): Boolean {
    // Only a load state of -1 stops the check early; null or any other value goes on.
    val state = viewModel.loadState().getValue() as Int?
    if (state != null && state == -1) return false
    // A missing message on either side gives false.
    val previous = viewModel.messageDao().getMessage(index - 1) ?: return false
    val current = viewModel.messageDao().getMessage(index) ?: return false
    return previous.sessionId == current.sessionId &&
        previous.role != current.role &&
        previous.type == current.type
}

internal suspend fun loadPrevious(viewModel: BaseChatViewModel, position: ChatPosition) {
    // Looks two positions back: position.index 5 reads index 3.
    val index = position.index - 2
    val text = viewModel.findText(index)
    if (text == null) {
        // With no text found, state 4 is set and no rows are refreshed.
        viewModel.loadState().setValue(4)
    } else {
        // Both rows are refreshed before updateContent receives the found text.
        viewModel.refreshItem(position.index)
        viewModel.refreshItem(index)
        viewModel.updateContent(text)
    }
}

// True when the message at index answers the one before it: same session and type, other role.
internal suspend fun isReplyToPrevious(viewModel: ChatViewModel, index: Int): Boolean {
    // Same logic as the BaseChatViewModel overload above.
    val state = viewModel.loadState().getValue() as Int?
    if (state != null && state == -1) return false
    val previous = viewModel.messageDao().getMessage(index - 1) ?: return false
    val current = viewModel.messageDao().getMessage(index) ?: return false
    return previous.sessionId == current.sessionId &&
        previous.role != current.role &&
        previous.type == current.type
}

internal suspend fun loadPrevious(viewModel: ChatViewModel, position: ChatPosition) {
    // Same two-back lookup and state 4 fallback as the BaseChatViewModel overload.
    val index = position.index - 2
    val text = viewModel.findText(index)
    if (text == null) {
        viewModel.loadState().setValue(4)
    } else {
        viewModel.refreshItem(position.index)
        viewModel.refreshItem(index)
        viewModel.updateContent(text)
    }
}
