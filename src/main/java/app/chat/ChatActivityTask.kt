package app.chat

import com.belralin.chatgptassist.ui.base.BaseChatActivity
import kotlinx.coroutines.delay

/** Sends what the chat screen's input holds: [kind] 1 after a short wait (the text was just put in). */
class ChatActivityTask(private val activity: BaseChatActivity, private val kind: Int) {
    suspend fun run() {
        if (kind == 1) {
            delay(300L)
        }
        activity.sendMessage()
    }
}
