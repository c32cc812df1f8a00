/*
 * Collects the activity's keyBoardStateFlow with a KeyboardStateCollector, and run stays suspended
 * for as long as that collection lasts.
 */
package app.chat

import com.belralin.chatgptassist.ui.base.BaseChatActivity
import kotlin.jvm.internal.Ref

class KeyboardStateObserver(
    private val activity: BaseChatActivity,
    private val clearCount: Ref.BooleanRef,
    private val maxCount: Ref.BooleanRef,
) {
    suspend fun run() {
        activity.keyBoardStateFlow.collect(KeyboardStateCollector(clearCount, maxCount, activity))
    }
}
