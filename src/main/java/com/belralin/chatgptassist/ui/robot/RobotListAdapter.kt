/*
 * This adapter shows RobotItem rows in a RecyclerView. onCreateViewHolder inflates the row layout
 * and looks up six child views. It wraps them in a GuideViewPageBinding and hands it to a
 * RobotViewHolder together with this adapter. onBindViewHolder then fills that binding from the
 * item at a position: title, subtitle, an icon picked by type, rotation for flipped items, and the
 * status marker. Lists arrive through submitList, so the item callback passed to the constructor
 * decides which rows rebind.
 */
package com.belralin.chatgptassist.ui.robot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.db.ViewDimensions.AppContextHolder
import app.chat.TaggedLambda
import app.chat.adapter.ItemDiffCallback
import app.message.ViewFinder
import app.model.RobotItem
import app.shim.StringDecoder
import app.ui.binding.GuideViewPageBinding
import com.belralin.chatgptassist.R

class RobotListAdapter(config: DiffUtil.ItemCallback<RobotItem>) : ListAdapter<RobotItem,RobotViewHolder>(config)  {
    /**
     * Null until setOnItemClickListener assigns it.
     */
    var itemListener: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: RobotViewHolder, position: Int) {
        val item = getItem(position)
        // Stored on the holder so that both the icon choice below and the holder's itemIndex read
        // this item's type.
        holder.robotType = item.type
        val binding = holder.binding
        (binding.lottieView as TextView).text = item.title
        (binding.lottieContainer as TextView).text = item.subtitle
        (binding.nextLayout as ImageView).setImageResource(
            when(holder.robotType){
                -1->R.drawable.ic_robot_create_image
                0-> R.drawable.logo
                1-> R.drawable.ic_robot_ai_girlfriend
                2-> R.drawable.ic_robot_doctor
                3->R.drawable.ic_robot_fitness_coach
                4->R.drawable.ic_robot_foodie
                5->R.drawable.ic_robot_counselor
                6->R.drawable.ic_robot_language_translator
                7-> R.drawable.ic_robot_gir_cat
                8-> R.drawable.ic_robot_ai_boyfriend
                9-> R.drawable.ic_robot_master
                else->{
                    // Types from 500 up take their image from AppContextHolder. Types 10 to 499
                    // and types below -1 fall back to the logo; for example, type 12 shows the
                    // logo and type 500 shows robotImageFor(500).
                    if(holder.robotType>=500)
                        AppContextHolder.robotImageFor(holder.robotType)
                    else R.drawable.logo;
                }
            }
        )

        // Flipped items have the whole row turned upside down.
        if(item.flipped){
            binding.rootView.rotation = 180f
        }
        // Only status 1 shows nextImage. Any other status hides it with GONE, so it takes no
        // space. A flipped item also turns the marker 90 degrees.
        when (item.status) {
            1 ->{
                binding.nextImage.visibility = View.VISIBLE
                if (item.flipped) {
                    binding.nextImage.rotation = 90f
                }
            }

            else -> binding.nextImage.visibility = View.GONE
        }

    }

    companion object {
        /**
         * Created once with the class and shared by every use of it.
         */
        val diffCallback = ItemDiffCallback<RobotItem>(2)
    }

    /**
     * Each lookup runs only if the one before succeeded. The first id missing from the inflated
     * layout throws a NullPointerException whose message ends with that id's resource name, so a
     * holder is never built from a partial layout.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RobotViewHolder {
        // The view is not attached to the parent here, because RecyclerView attaches item views
        // itself.
        val view = LayoutInflater.from(group.context).inflate(R.layout.recycleview_item_robot_list, group, false)
        val subscriptImg = ViewFinder.findChildView(R.id.Subscript, view) as ImageView?
        if (subscriptImg != null) {
            val avatarImg = ViewFinder.findChildView(R.id.avatar_img, view) as ImageView?
            if (avatarImg != null) {
                val itemImg = ViewFinder.findChildView(R.id.chat_robot_list_item_img, view) as ImageView?
                if (itemImg != null) {
                    val contentText = ViewFinder.findChildView(R.id.content_text, view) as TextView?
                    if (contentText != null) {
                        val startLayout = ViewFinder.findChildView(R.id.start_img, view) as ConstraintLayout?
                        if (startLayout != null) {
                            val talkType = ViewFinder.findChildView(R.id.talk_type, view) as TextView?
                            if (talkType != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws
                                // a ClassCastException.
                                val guideViewPageBinding = GuideViewPageBinding (
                                    view as ConstraintLayout,
                                    subscriptImg,
                                    avatarImg,
                                    itemImg,
                                    contentText,
                                    startLayout,
                                    talkType
                                )
                                // The holder receives this adapter so its click listener can reach
                                // it.
                                return RobotViewHolder(this, guideViewPageBinding)
                            } else {
                                throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.getResources().getResourceName(R.id.talk_type))
                            }
                        } else {
                            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.getResources().getResourceName(R.id.start_img))
                        }
                    } else {
                        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.getResources().getResourceName(R.id.content_text))
                    }
                } else {
                    throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.getResources().getResourceName(R.id.chat_robot_list_item_img))
                }
            } else {
                throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.getResources().getResourceName(R.id.avatar_img))
            }
        } else {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.getResources().getResourceName(R.id.Subscript))
        }
    }

    /** A click on a persona hands its type to [listener]. */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemListener = listener
    }

    /** Shows [list] in place of the personas shown. */
    fun setDataClearAll(list: List<RobotItem>) {
        // submitList diffs the new list against the current one using the item callback, so only
        // rows that changed are rebound.
        submitList(list)
    }
}
