package com.belralin.chatgptassist.ui.chatlist

import android.view.View
import app.util.lazy.AnimationSource
import kotlin.coroutines.Continuation

/** The history screen's blocks of [ChatListLambda], under the name that its refresh wait launches them by. */
typealias ChatListRefreshBlock = ChatListLambda

/** The history list's state handler ([ChatListLoader] kind 0), in the form that its state block creates it. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ChatListStateBlock(fragment: ChatListFragment, view: View, animation: Lazy<Any?>, completion: Continuation<*>?): ChatListLoader =
    ChatListLoader(fragment, view, animation as? AnimationSource ?: AnimationSource { animation.value })
