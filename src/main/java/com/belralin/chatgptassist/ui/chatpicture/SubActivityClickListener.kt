/*
 * Calls the activity's jumpToSubActivity with a decoded argument, but ignores any tap within 300
 * ms of the previous one; the shared Ref is rewritten on every tap, whether ignored or not.
 */
package com.belralin.chatgptassist.ui.chatpicture

import android.view.View
import app.shim.StringDecoder
import kotlin.jvm.internal.Ref

class SubActivityClickListener(
	val lastClickTime:Ref.LongRef,
	val activity: ChatPictureActivity) :
	View.OnClickListener {
	override fun onClick(v: View?) {
		val newTime=System.currentTimeMillis()
		val diffTime=newTime-lastClickTime.element
		lastClickTime.element=System.currentTimeMillis()
		if(diffTime<300)return
		activity.jumpToSubActivity(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
	}
}
