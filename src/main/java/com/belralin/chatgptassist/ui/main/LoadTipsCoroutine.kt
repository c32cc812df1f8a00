/*
 * For each id in tipIds, in order, stores a greeting from RobotContent and then that id's guide
 * list through the view model's repository.
 */
package com.belralin.chatgptassist.ui.main

import app.base.RobotContent
import app.chat.store.Message2

/**
 * Stores a greeting message and its guide messages for each tip id.
 */
class LoadTipsCoroutine(
    private val tipIds: List<Int>,
    private val viewModel: MainAcViewModel
) {
    suspend fun run() {
        val repository = viewModel.repository
        for (id in tipIds) {
            val greetingText = RobotContent.getGreeting(id)
            val guideList = RobotContent.createGuideList(id, id, "")
            // If repository is null, nothing is stored, yet the greeting and guide list are still
            // built for every id. Both talkType and jsonPosition take the id.
            repository?.insertMessage(
                Message2(
                    text = greetingText,
                    timeStamp = System.currentTimeMillis(),
                    who = viewModel.defaultCount,
                    talkType = id,
                    jsonPosition = id
                )
            )
            guideList.forEach { repository?.insertMessage(it) }
        }
    }
}
