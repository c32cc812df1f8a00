package com.belralin.chatgptassist.ui.main

import repository.MessageRepository

import androidx.lifecycle.A_2
import androidx.lifecycle.b_2

import com.belralin.chatgptassist.util.MyMMKV

class MainAcViewModel : A_2() {
    val pageCount = 2

    val helper = MessageRepository()

    val firstJoinState = b_2(MyMMKV.firstJoin)

    val selectedTab = b_2(2)

    override fun try__2() {}
}
