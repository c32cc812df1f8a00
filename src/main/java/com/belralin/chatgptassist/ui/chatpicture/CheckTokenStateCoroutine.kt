/*
 * Classifies a stored Message2. checkWho is true when its sender differs from the view model's
 * currentSender, and checkTime wraps it with flag 1 once it is at least weekMillis old, else 0.
 */
package com.belralin.chatgptassist.ui.chatpicture

import app.base.GuideItemWithTitle
import app.chat.store.Message2

class CheckTokenStateCoroutine(
	val viewModel: ChatPictureViewModel
) {

	fun checkWho(result:Message2):Boolean {
		return result.who!=viewModel.currentSender
	}
	fun checkTime(result:Message2): GuideItemWithTitle {
		val currentTime = System.currentTimeMillis()
		if (currentTime - result.timeStamp >= viewModel.weekMillis) {
			return GuideItemWithTitle(result,1)
		} else {
			return GuideItemWithTitle(result,0)
		}
	}
}
