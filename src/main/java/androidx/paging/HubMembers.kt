package androidx.paging

import app.chat2.ChatHistory
import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest
import com.belralin.chatgptassist.retrofit.dataClass.ChatMessage
import com.belralin.chatgptassist.retrofit.dataClass.ModelId
import com.belralin.chatgptassist.ui.chatlist.viewmodel.ChatListViewModel
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureViewModel
import com.belralin.chatgptassist.ui.explore.ExploreViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import records.PictureRecordDao
import kotlin.coroutines.Continuation

/*
 * App members under the names that the merged blocks of this package (while__2) call them by.
 */

/** The explore screen's pages, which its page block shows. */
val ExploreViewModel.pagesFlow get() = strings

/** The explore screen's tabs, which its tab block shows. */
val ExploreViewModel.itemsFlow get() = exploreTypeList

/** The history list, whose state block shows it. */
val ChatListViewModel.chatListState get() = listJsonEntityFlow

/** Sets the value of a state flow that the tips blocks hold untyped. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.class__2(value: Any?) {
    this.value = value as T
}

/** Adds the user's prompt to the chat history. */
fun ChatHistory.addPrompt(prompt: String) = addUserMessage(prompt)

/** The chat history, shortened to [maxTokens] tokens and [maxMessages] messages. */
fun ChatHistory.collectMessages(maxTokens: Int, maxMessages: Int): List<ChatMessage> = trimHistory(maxTokens, maxMessages)

/** A chat request for the model [model]. */
fun ChatCompletionRequest(model: ModelId, messages: List<ChatMessage>, maxTokens: Int?): ChatCompletionRequest =
    ChatCompletionRequest(model.id, messages, maxTokens = maxTokens)

/*
 * The picture screen's members that its request block (while__2 kind 10) reads. Nothing starts that
 * block; those the picture screen does not keep say so when asked.
 */

/** When the last picture request was made. */
var ChatPictureViewModel.requestTime: Long
    get() = lastCreateTime
    set(value) {
        lastCreateTime = value
    }

/** The last prompt asked. */
var ChatPictureViewModel.lastPrompt: String
    get() = promptText
    set(value) {
        promptText = value
    }

/** Whether a request is running. */
var ChatPictureViewModel.isRequesting: Boolean
    get() = loading
    set(value) {
        loading = value
    }

private fun notKept(what: String): Nothing =
    throw UnsupportedOperationException("the picture screen keeps no $what (only the picture request block, which nothing starts, asks for it)")

val ChatPictureViewModel.modelName: String get() = notKept("model name")

val ChatPictureViewModel.pictureSize: Any? get() = notKept("picture size")

val ChatPictureViewModel.pictureCount: Int get() = notKept("picture count")

fun ChatPictureViewModel.getPictureStyle(): Any? = notKept("picture style")

fun ChatPictureViewModel.getRecordDao(): PictureRecordDao = notKept("picture record table")

@Suppress("UNUSED_PARAMETER")
fun ChatPictureViewModel.sendRequest(request: ChatCompletionRequest, onChunk: Any?, onDone: Any?, completion: Continuation<*>): Any? =
    notKept("chat request for pictures")
