package app.chat

import androidx.paging.f1_2
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import kotlinx.coroutines.CoroutineScope

class ChatAdapterCollector(private val activity: BaseChatActivity) {

    suspend fun collectLoadStates(scope: CoroutineScope) {
        activity.chatAdapter.goto__3
            .collect(
                UiFlowCollector(
                    0,
                    activity,
                    scope
                )
            )
    }

    suspend fun submit(pagingData: f1_2) {
        activity.chatAdapter.while__3(pagingData)
    }
}
