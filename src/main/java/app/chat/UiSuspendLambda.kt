/*
 * Runs one suspend action picked by kind against receiver, with index and state as its arguments.
 * Kinds 0 and 2 set a keyboard flag, and kind 1 toggles the click state of one talk type on a
 * copied chat list and emits it. Kind 3 schedules kind 1 while loading, kind 4 emits an explore
 * position, and any other kind runs a count query. Only that last branch returns something other
 * than Unit.
 */
package app.chat

import app.chat.store.ListQueryAction
import app.chat.store.MessageRepository
import app.chatlist.ChatListData
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import app.db.DbRunner
import app.shim.StringDecoder
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import com.belralin.chatgptassist.ui.chat.ChatActivity
import com.belralin.chatgptassist.ui.chatlist.ChatListFragment
import com.belralin.chatgptassist.ui.chatlist.viewmodel.ChatListViewModel
import com.belralin.chatgptassist.ui.explore.ExploreViewModel

class UiSuspendLambda (
    val kind : Int,
    val receiver : Any?,
    val index : Int = 0,
    val state : Int = 0,
) : suspend (Any?) -> Any? {

    /** The count task: the rows of kind [tokenCount] of the talk type [messageCount] in [repository]. */
    constructor(repository: MessageRepository, tokenCount: Int, messageCount: Int) : this(5, repository, tokenCount, messageCount)
    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0-> run {
                val activity: BaseChatActivity =  receiver as BaseChatActivity
                // The flag is true only when index is above zero, so zero and negative values both
                // give false.
                activity.keyBoardStateFlow.value = index > 0
            }

            1-> run {
                val viewModel: ChatListViewModel =  receiver as ChatListViewModel
                val map = viewModel.cache
                // Items are copied before their click state is changed, and the copied list then
                // replaces chatList.
                val list = viewModel.chatList.let { source ->
                    val list = ArrayList<ChatListData>()
                    for (item in source  ) {
                        list.add(item.copy())
                    }
                    list
                }.toMutableList()

                // 1 and -1 toggle the click state of every item of this talk type
                fun Int.setValue(st: Int) {
                    map[this] = st
                    list.forEach {
                        it.takeIf { data ->
                            data.talkType == this
                        }?.let { it1 ->
                            it1.isClickState = st
                        }
                    }
                }
                // Trace: when index has no entry it is stored as 1, the next call flips it to -1,
                // and the one after flips it back to 1. A stored value other than 1 or -1 is left
                // as it is.
                if (map.containsKey(index)) {
                    when (map[index]) {
                        1 -> {
                            index.setValue(-1)
                        }

                        -1 -> {
                            index.setValue(1)
                        }
                    }
                } else {
                    index.setValue(1)
                }
                viewModel.chatList = list.toMutableList()
                // counterFlow receives a read-only snapshot of the new list.
                viewModel.counterFlow.emit(list.toList())
            }

            2-> run {
                val activity: ChatActivity =  receiver as ChatActivity
                activity.keyBoardStateFlow.value = index > 0
            }

            3-> run {
                val fragment: ChatListFragment =  receiver as ChatListFragment
                // Input carries the talk type position. It is ignored unless loadingFlow is true,
                // and then kind 1 is launched on DispatcherHolder to toggle that type.
                val position = (input as Number).toInt()
                (fragment.mViewModel.loadingFlow.value).let {
                    if (it) {
                        CoroutineLauncher.launch(
                            DispatcherHolder,
                            UiSuspendLambda(
                                1 ,
                            fragment.mViewModel ,
                                position
                        ))
                    }
                }
            }

            4-> run {
                val viewModel : ExploreViewModel =  receiver as ExploreViewModel
                viewModel.emitNativeAdEvent()
                // emitNativeAdEvent runs before index is emitted to contentFlow.
                viewModel.contentFlow.emit(index)
            }

            else-> return run {
                // Stays null when the repository has no database, so the caller gets null instead
                // of a count.
                var integer: Int? = null
                (receiver as MessageRepository).database?.let { info ->
                    val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // The query result must be a Number and is narrowed to Int.
                    val intValue = (DbRunner.execute(
                        info.sessionId,
                        false,
                        true,
                        ListQueryAction(sql, state, index, 2)
                    ) as Number).toInt()
                    integer = intValue
                }
                integer
            }
        }
        // Every branch except the count query ends here and returns Unit.
        return Unit
    }
}
