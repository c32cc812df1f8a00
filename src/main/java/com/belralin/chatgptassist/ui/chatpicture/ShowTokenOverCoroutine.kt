/*
 * Work for the picture chat activity's coroutines: one collects the view model's eventFlow into a
 * StateCollector, the other shows the token-over panel after a 1.2 s delay.
 */
package com.belralin.chatgptassist.ui.chatpicture

import android.view.View
import app.chat.StateCollector
import kotlinx.coroutines.delay

class ShowTokenOverCoroutine(
	val activity: ChatPictureActivity
) {
	suspend fun collectEvents()  {
			activity.mViewModel.eventFlow.collect(StateCollector(activity,10))
	}
	suspend fun showTokenOver(){
			delay(1200)
			val searchFrameLayout=activity.binding.searchContainer
			// The panel is added only once, since adding a view that already has a parent throws
			// IllegalStateException.
			if(searchFrameLayout.childCount==0){
				searchFrameLayout.addView(activity.frameLayoutTokenIsOver.view)
			}
			searchFrameLayout.visibility=View.VISIBLE
			activity.scrollToBottom(true)
	}
}
