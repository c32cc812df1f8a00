package com.belralin.chatgptassist.ui.chat

/** The background blocks of [ExploreSyncTask] under the name that the example hub runs them by (kind 12: the tips update). */
typealias ChatBackgroundTask = ExploreSyncTask
