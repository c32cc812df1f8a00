package app.chat

import app.ui.binding.ChatLayoutBinding
import app.ui.binding.MainBinding
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import com.belralin.chatgptassist.ui.base.BaseChatViewModel

/*
 * The chat screen's and view model's properties under the accessor names (getX/setX) and the
 * binding names that the chat tasks of this package call them by.
 */

fun BaseChatActivity.getChatViewModel(): BaseChatViewModel = chatViewModel

fun BaseChatActivity.getBinding(): MainBinding = binding

fun BaseChatActivity.getKeyBoardStateFlow() = keyBoardStateFlow

fun BaseChatActivity.getMagDateLoadState(): Boolean = magDateLoadState

fun BaseChatActivity.getLoadOver(): Boolean = loadOver

fun BaseChatActivity.setRCTouchEvent(value: Boolean?) {
    rCTouchEvent = value
}

/** After the floating button took the list to its end, the button goes away. */
fun BaseChatActivity.refreshScrollButton() {
    settingGlobalWindow(false)
}

fun BaseChatViewModel.getRepository() = repository

fun BaseChatViewModel.getStatus() = status

/** The input bar of the base chat layout. */
val MainBinding.inputLayout: ChatLayoutBinding
    get() = drawerPanel

val MainBinding.errorLayout: ChatLayoutBinding
    get() = drawerPanel

/** The message list of the base chat layout. */
val MainBinding.messageList
    get() = feedRecycler

fun BaseChatViewModel.getChatRepository() = repository

/** The DAO's database, under the name the count task uses. */
val app.chat.store.ChatSessionInfo.sessionId: androidx.room.RoomDatabase
    get() = db

/** The DAO's database, under the name the state task uses. */
val app.chat.store.ChatSessionInfo.details: androidx.room.RoomDatabase
    get() = db

/** The screen's binding and its list, under the names the list's load-state task uses. */
val BaseChatActivity.bindingRes: MainBinding
    get() = binding

val MainBinding.rv
    get() = feedRecycler

/** The message list of the base chat layout, under the name the picture screen's tasks use. */
val MainBinding.recyclerView
    get() = feedRecycler
