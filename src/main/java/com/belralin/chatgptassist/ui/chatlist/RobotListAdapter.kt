package com.belralin.chatgptassist.ui.chatlist

/** The history screen's list adapter, under the name the screen holds it by. */
typealias RobotListAdapter = TalkListAdapter
