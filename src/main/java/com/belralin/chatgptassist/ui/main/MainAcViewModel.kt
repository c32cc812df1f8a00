package com.belralin.chatgptassist.ui.main

import app.chat.store.MessageRepository

import androidx.lifecycle.A_2
import androidx.lifecycle.b_2

import com.belralin.chatgptassist.util.MyMMKV

class MainAcViewModel : A_2() {
    val pageCount = 2

    val helper = MessageRepository()

    val firstJoinState = b_2(MyMMKV.firstJoin)

    val selectedTab = b_2(2)

    override fun try__2() {}

    /** The names under which MainActivity, its card listeners and the tips loader read the members above. */
    val isFirstJoin get() = firstJoinState
    val count get() = selectedTab
    val selectedPage get() = selectedTab
    val repository get() = helper
    val defaultCount get() = pageCount
}
