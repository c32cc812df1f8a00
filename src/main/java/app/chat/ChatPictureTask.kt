/*
 * Loads chat picture data for one position of a ChatPictureViewModel, with the work chosen by a
 * fixed variant. Variant 1 switches to the IO dispatcher and runs variant 0 there. Variant 0
 * watches two repository ranges and feeds their merged values into a ChatPictureCollector. Any
 * other variant fills ChatHistory from sorted repository messages, after first disabling it.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.chat2.ChatHistory
import resource.ResourceHelper
import com.belralin.chatgptassist.ui.chat.ChatFlowWrapper
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureViewModel
import com.belralin.chatgptassist.util.MyMMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ChatPictureTask(private val viewModel: ChatPictureViewModel, private val position: Int, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored; this builds the same task as the primary constructor.
     */
    constructor(viewModel: ChatPictureViewModel, position: Int, completion: Continuation<*>?, variant: Int) : this(viewModel, position, variant)

    /** Run as a block on another dispatcher. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> {
                // Any exception ends the watch silently. This includes one thrown by the !! calls
                // when the repository is null.
                try {
                    // When observeRange returns null, a flow holding only -1 is merged in for that
                    // source.
                    val variantFlow = viewModel.getRepository()!!.observeRange(viewModel.variantType, position)?.let { ChatFlowWrapper(it, 2) } ?: flowOf(-1)
                    val topicFlow = viewModel.getRepository()!!.observeRange(viewModel.topicType, position)?.let { ChatFlowWrapper(it, 2) } ?: flowOf(-1)
                    // Both sources feed one state that starts at -1 and is collected until cancelled.
                    merge(variantFlow, topicFlow)
                        .stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(), -1)
                        .collect(ChatPictureCollector(viewModel, 1))
                } catch (e: Exception) { }
            }
            1 -> {
                // This delegates to variant 0 on the IO dispatcher and suspends until it returns.
                withContext(Dispatchers.IO) { ChatPictureTask(viewModel, position, 0).run() }
            }
            else -> {
                // ChatHistory is disabled before any messages are added to it.
                ChatHistory.enabled = false
                // If the configured value is null, a VIP user gets a limit of 14 and any other
                // user gets 12.
                val limit = if (MyMMKV.getIsVip()) (ResourceHelper.limitVip ?: 14) else (ResourceHelper.limitDefault ?: 12)
                // Only messages of this view model's variant whose state is not 6 go into the history.
                viewModel.getRepository()?.getSortedMessages(position, limit)?.filter { it.variant == viewModel.variant && it.state != 6 }
                    ?.forEach { ChatHistory.addUserMessage(it.text) }
            }
        }
    }
}
