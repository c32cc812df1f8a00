/*
 * Handles a tap on the save-image control. A tap within 300 ms of the previous one is ignored;
 * otherwise it vibrates for 10 ms, asks the activity to save imagePath and logs an analytics
 * event.
 */
package com.belralin.chatgptassist.ui.chatpicture

import android.view.View
import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import com.blankj.utilcode.util.VibrateUtils
import kotlin.jvm.internal.Ref

class SaveImageClickListener(
	val lastClickTime:Ref.LongRef,
	val activity: ChatPictureActivity,
	val imagePath: String
) : View.OnClickListener {
	override fun onClick(v:View) {
		val newTime=System.currentTimeMillis()
		val diffTime=newTime-lastClickTime.element
		// This is written even for ignored taps, so taps 200 ms apart keep being dropped.
		lastClickTime.element=System.currentTimeMillis()
		if(diffTime<300)return
		VibrateUtils.vibrate(10L)
		activity.saveImage(imagePath)
		AnalyticsLogger.logNewEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
	}
}
