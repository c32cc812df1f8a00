package app.chat

import androidx.paging.PagingData
import androidx.paging.goto__3
import androidx.paging.while__3
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import kotlinx.coroutines.CoroutineScope

class ChatAdapterCollector(private val activity: BaseChatActivity) : suspend (Any?) -> Unit {

    private var kind = 1

    /** The adapter task of [kind]: 0 follows the adapter's load states, 1 hands each page to the adapter. */
    constructor(activity: BaseChatActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(activity) {
        this.kind = kind
    }

    /** Kind 0 runs in [input], the scope that it was launched in; kind 1 gets a page as [input]. */
    override suspend fun invoke(input: Any?) {
        if (kind == 0) collectLoadStates(input as CoroutineScope) else submit(input as PagingData<*>)
    }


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

    suspend fun submit(pagingData: PagingData<*>) {
        activity.chatAdapter.while__3(pagingData)
    }
}

/** The page collector under the name the chat start task uses. */
typealias ChatFlowLambda = ChatAdapterCollector
