/*
 * Inflates the base chat layout, looks up each required child by id and hands the views found to a
 * MainBinding. The lookups run in order inside a run block. The first one that finds nothing
 * leaves the block early, with id still holding that view's id. The code after the block then
 * turns it into a NullPointerException naming the missing resource. A full pass returns from
 * invoke inside the block, so the throw is reached only when a lookup fails.
 */
package com.belralin.chatgptassist.ui.chatpicture

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.shim.StringDecoder
import app.ui.binding.ChatLayoutBinding
import app.ui.binding.MainBinding
import views.ViewLookup
import com.airbnb.lottie.LottieAnimationView
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.FitTopImageView
import eightbitlab.com.blurview.BlurView

	/**
	 * Inflates activity_base_chat and binds its required views.
	 */
	object ChatBaseBindingInflater : (LayoutInflater) -> MainBinding {
	override fun invoke(inflater: LayoutInflater): MainBinding {

		// With no parent and attachToRoot false, the inflated tree comes back detached from any
		// parent.
		val rootView = inflater.inflate(R.layout.activity_base_chat, null, false)
		// Holds the id of the view being looked up, so a missing one can be reported
		var id = R.id.TokenNumberImg
		// A return@run in any lookup below skips all later lookups and falls through to the throw
		// after this block.
		run {
		val TokenNumberImg = ViewLookup.findChildViewById(id, rootView) as ImageView? ?: return@run
		// Each id is stored before its lookup, so on a miss id names exactly the view that was
		// absent.
		id = R.id.back_in_chatBot
		val back_in_chatBot = ViewLookup.findChildViewById(id, rootView) as ImageView? ?: return@run
		id = R.id.blurView_base_chat_ac
		val blurView_base_chat_ac = ViewLookup.findChildViewById(id, rootView) as BlurView? ?: return@run
		id = R.id.bottom_layout_vip_remind
		val bottom_layout_vip_remind = ViewLookup.findChildViewById(id, rootView) as ConstraintLayout? ?: return@run
		// The root itself becomes the binding's root. This cast is not nullable, so a root of
		// another type fails with ClassCastException rather than the reported
		// NullPointerException.
		val chatFrameLayout = rootView as ConstraintLayout
		id = R.id.chatRecyclerView
		val chatRecyclerView=ViewLookup.findChildViewById(id, rootView) as RecyclerView? ?: return@run
		id = R.id.close_stream
		val close_stream=ViewLookup.findChildViewById(id, rootView) as TextView? ?: return@run
		id = R.id.constraintLayout3
		val constraintLayout3=ViewLookup.findChildViewById(id, rootView) as ConstraintLayout? ?: return@run
		id = R.id.edit_text_send_button
		// This id marks an included layout, which is bound as a whole by ChatLayoutBinding rather
		// than cast to a single view type.
		val editTextSendButton=ChatLayoutBinding.bind(ViewLookup.findChildViewById(id, rootView) ?: return@run)
		id = R.id.frame_layout_image_preview
		val frame_layout_image_preview=ViewLookup.findChildViewById(id, rootView) as FrameLayout? ?: return@run
		id = R.id.getvip_chat_img
		val getvip_chat_img=ViewLookup.findChildViewById(id, rootView) as ConstraintLayout? ?: return@run
		id = R.id.img_background
		val img_background=ViewLookup.findChildViewById(id, rootView) as FitTopImageView? ?: return@run
		id = R.id.join_vip_end
		val join_vip_end=ViewLookup.findChildViewById(id, rootView) as ImageView? ?: return@run
		id = R.id.layout_token_is_over
		val layout_token_is_over=ViewLookup.findChildViewById(id, rootView) as FrameLayout? ?: return@run
		id = R.id.msg_out_1
		val msg_out_1=ViewLookup.findChildViewById(id, rootView) as TextView? ?: return@run
		id = R.id.msg_out_2
		val msg_out_2=ViewLookup.findChildViewById(id, rootView) as TextView? ?: return@run
		id = R.id.msg_out_img
		val msg_out_img=ViewLookup.findChildViewById(id, rootView) as ImageView? ?: return@run
		id = R.id.progressBar
		val progressBar=ViewLookup.findChildViewById(id, rootView) as ProgressBar? ?: return@run
		id = R.id.text_chat_chatbot_2
		val text_chat_chatbot_2=ViewLookup.findChildViewById(id, rootView) as TextView? ?: return@run
		id = R.id.textView13
		val textView13=ViewLookup.findChildViewById(id, rootView) as TextView? ?: return@run
		id = R.id.textView_chat_chatbot_1
		val textView_chat_chatbot_1=ViewLookup.findChildViewById(id, rootView) as TextView? ?: return@run
		id = R.id.tokenImg
		val tokenImg=ViewLookup.findChildViewById(id, rootView) as ImageView? ?: return@run
		id = R.id.tokenNumber
		val tokenNumber=ViewLookup.findChildViewById(id, rootView) as TextView? ?: return@run
		id = R.id.token_number_text
		val token_number_text=ViewLookup.findChildViewById(id, rootView) as TextView? ?: return@run
		id = R.id.toolbar
		val toolbar=ViewLookup.findChildViewById(id, rootView) as ConstraintLayout? ?: return@run
		id = R.id.vipLog
		val vipLog=ViewLookup.findChildViewById(id, rootView) as LottieAnimationView? ?: return@run
		// Reached only when every lookup above succeeded; this return leaves invoke, not just the
		// run block.
		return(MainBinding(chatFrameLayout,TokenNumberImg,back_in_chatBot,blurView_base_chat_ac,bottom_layout_vip_remind,
			chatRecyclerView,editTextSendButton,frame_layout_image_preview,getvip_chat_img,img_background,
			join_vip_end,layout_token_is_over,msg_out_1,msg_out_2,msg_out_img,progressBar,
			text_chat_chatbot_2,textView_chat_chatbot_1,tokenImg,tokenNumber,vipLog))
		}
		// id holds the last id tried, e.g. R.id.progressBar if that lookup came back null.
		val resourceName = rootView.resources.getResourceName(id)
		// The message is StringDecoder's output followed by the full resource name of the missing
		// view.
		throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
	}
}
