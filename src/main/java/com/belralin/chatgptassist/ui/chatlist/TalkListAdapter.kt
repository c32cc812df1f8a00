/*
 * Shows chat list rows in a RecyclerView through ListAdapter, diffing ChatListData items with the
 * shared DIFF_CALLBACK. onCreateViewHolder inflates the row layout, finds seven views in a fixed
 * order and wraps them in a ContainerBinding held by a ChatViewHolder together with this adapter.
 * If a view is missing, it throws a NullPointerException naming the first missing id.
 * onBindViewHolder fills that holder from the item at its index: position picks the robot icon and
 * title, content picks the preview text and viewTwo's visibility, timeStamp gives the time text,
 * and isClickState drives viewOne. throw__3 and for__3 pass straight through to submitList and
 * itemCount.
 */
package com.belralin.chatgptassist.ui.chatlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContainerBinding
import com.belralin.chatgptassist.R
import app.shim.StringDecoder
import app.chat.adapter.ItemDiffCallback
import kotlinx.coroutines.flow.d1_2
import kotlinx.coroutines.flow.e1_2
import app.chatlist.ChatListData
import resource.ResourceHelper
import app.base.RobotContent
import utils.ColorUtils
import views.ViewLookup

class TalkListAdapter(val lifecycleOwner: LifecycleCoroutineScope) :
    ListAdapter<ChatListData, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {
    val flow = e1_2.new__3(0, 7, null)

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(viewGroup.context)
            .inflate(
                R.layout.recycleview_item_talk_list_layout,
                viewGroup,
                /* attachToParent = */false
            )
        // id of the view being looked up, reported if it is missing
        var resource = R.id.avatar_img
        // The lookup order is avatar_img, click_by_talk_list, is_remind_img, talkListCardView,
        // text_content, text_time, text_title, and resource is set before each one; for example, a
        // missing text_time makes the thrown message end with the name of R.id.text_time.
        val imageView = ViewLookup.findChildViewById(R.id.avatar_img, inflate) as ImageView?
        if (imageView != null) {
            resource = R.id.click_by_talk_list
            val imageView2 = ViewLookup.findChildViewById(R.id.click_by_talk_list, inflate) as ImageView?
            if (imageView2 != null) {
                resource = R.id.is_remind_img
                val imageView3 = ViewLookup.findChildViewById(R.id.is_remind_img, inflate) as ImageView?
                if (imageView3 != null) {
                    resource = R.id.talkListCardView
                    val constraintLayout =
                        ViewLookup.findChildViewById(R.id.talkListCardView, inflate) as ConstraintLayout?
                    if (constraintLayout != null) {
                        resource = R.id.text_content
                        val textView = ViewLookup.findChildViewById(R.id.text_content, inflate) as TextView?
                        if (textView != null) {
                            resource = R.id.text_time
                            val textView2 = ViewLookup.findChildViewById(R.id.text_time, inflate) as TextView?
                            if (textView2 != null) {
                                resource = R.id.text_title
                                val textView3 = ViewLookup.findChildViewById(R.id.text_title, inflate) as TextView?
                                if (textView3 != null) {
                                    // The root is cast to ConstraintLayout, so a row layout with
                                    // another root type would fail here with ClassCastException
                                    // rather than the NullPointerException below.
                                    val containerBinding = ContainerBinding(
                                        inflate as ConstraintLayout,
                                        imageView,
                                        imageView2,
                                        imageView3,
                                        constraintLayout,
                                        textView,
                                        textView2,
                                        textView3,
                                        1
                                    )
                                    // The holder gets the adapter itself as well as the binding.
                                    return ChatViewHolder(
                                        this,
                                        containerBinding
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        val decoder2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw NullPointerException(decoder2 + inflate.getResources().getResourceName(resource))
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        i: Int
    ) {
        // Every holder comes from onCreateViewHolder, so this cast holds for every row.
        val viewHolder2 = viewHolder as ChatViewHolder
        val chatListData: ChatListData = getItem(i)
        val binding = viewHolder2.binding
        // talkType and position are written onto the holder on every bind, so a recycled holder
        // carries the values of the item it now shows.
        viewHolder2.leftMargin = chatListData.talkType
        val position = chatListData.position
        viewHolder2.upperMargin = position
        val content = chatListData.content
        // Null or empty content shows the new-message string with viewTwo visible; content equal
        // to the decoded string shows the same string with viewTwo gone; any other content is
        // shown as it is, with viewTwo gone.
        if (content == null || content.length == 0) {
            (binding.viewFour as TextView).text =
                ResourceHelper.getString(R.string.You_have_a_new_message_please_check_it)
            (binding.viewTwo as ImageView).visibility = View.VISIBLE
        } else {
            if (content == StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) {
                (binding.viewFour as TextView).text =
                    ResourceHelper.getString(R.string.You_have_a_new_message_please_check_it)
                (binding.viewTwo as ImageView).visibility = View.GONE
            } else {
                (binding.viewFour as TextView).text = content
                (binding.viewTwo as ImageView).visibility = View.GONE
            }
        }
        (binding.payload as ImageView).setImageResource(RobotContent.getRobotIcon(position))
        (binding.viewSix as TextView).text = RobotContent.getRobotTitle(position)
        (binding.viewFive as TextView).text = ColorUtils.formatTime(chatListData.timeStamp)
        // viewOne is the ImageView for the click state; its branches are below.
        val imageView = binding.viewOne as ImageView
        val isClickState = chatListData.isClickState
        // -1 shows ic_talk_click_not and 1 shows vip_green_ok, both made visible, while 0 hides
        // the view; any other value sets neither visibility nor image, so the view keeps whatever
        // the recycled holder last had.
        if (isClickState == -1) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_talk_click_not)
        } else if (isClickState != 0) {
            if (isClickState == 1) {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.vip_green_ok)
            }
        } else {
            imageView.visibility = View.GONE
        }
    }

    var itemClickListener: ((Int, Int) -> Unit)? = null

    companion object {
        @JvmField
        val DIFF_CALLBACK: ItemDiffCallback<ChatListData> = ItemDiffCallback(1)
    }

    /** Shows [list] (R8 name of submitList). */
    @Suppress("UNCHECKED_CAST")
    fun throw__3(list: List<*>?) = submitList(list as List<ChatListData>?)

    /** The number of rows (R8 name of getItemCount). */
    fun for__3(): Int = itemCount
}
