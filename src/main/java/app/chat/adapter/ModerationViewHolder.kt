/*
 * Shows a chat bubble with a moderation icon, and tapping that icon posts an UnsetValue event
 * through ModerationClickListener. bind accepts both GuideItem and GuideItemWithTitle and fills
 * them the same way: an avatar chosen from the item's flags plus the item's text. Unlike
 * ImageViewHolder it records no message id and sets no long-press handler, so only the icon reacts
 * to input.
 */
package app.chat.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belralin.chatgptassist.R
import kotlin.jvm.internal.Ref
import app.base.BaseHolder
import app.base.GuideItem
import app.base.GuideItemWithTitle
import app.db.ViewDimensions.AppContextHolder
import app.ui.binding.ChatBubbleBinding

class ModerationViewHolder(val binding: ChatBubbleBinding) : RecyclerView.ViewHolder(
    binding.root) {
    /**
     * If the layout has no status icon, both the image and the listener steps are skipped.
     */
    init {
        (binding.statusIcon as ImageView?)?.run {
            setImageResource(R.drawable.ic_moderation)
            setOnClickListener(
                ModerationClickListener(
                    Ref.LongRef()
                ))
        }

    }

    fun bind(item: BaseHolder?) {

        // An item of any other type, or null, leaves the previous bind's avatar and text in place.
        if (item is   GuideItem) {

            val groupItem = item
            (binding.icon as ImageView).setImageResource(
                when (groupItem.flags) {
                    // Flags 3 shows the fitness coach, 600 is resolved by
                    // AppContextHolder.resolveIcon, and 42 shows the logo.
                    0 -> R.drawable.logo
                    1 -> R.drawable.ic_robot_ai_girlfriend
                    2 -> R.drawable.ic_robot_doctor
                    3 -> R.drawable.ic_robot_fitness_coach
                    4 -> R.drawable.ic_robot_foodie
                    5 -> R.drawable.ic_robot_counselor
                    6 -> R.drawable.ic_robot_language_translator
                    7 -> R.drawable.ic_robot_gir_cat
                    8 -> R.drawable.ic_robot_ai_boyfriend
                    -1 -> R.drawable.ic_robot_create_image
                    9 -> R.drawable.ic_robot_master
                    else -> if(groupItem.flags>=500) AppContextHolder.resolveIcon(groupItem.flags) else R.drawable.logo
                })

            (binding.messageText as TextView).text = groupItem.text
        } else if(item is   GuideItemWithTitle){

            // Repeats the GuideItem table, so a change to one table has to be copied to the other
            // to keep both item types showing the same avatar for the same flags.
            val groupItem = item
            (binding.icon as ImageView).setImageResource(
                when (groupItem.flags) {
                    0 -> R.drawable.logo
                    1 -> R.drawable.ic_robot_ai_girlfriend
                    2 -> R.drawable.ic_robot_doctor
                    3 -> R.drawable.ic_robot_fitness_coach
                    4 -> R.drawable.ic_robot_foodie
                    5 -> R.drawable.ic_robot_counselor
                    6 -> R.drawable.ic_robot_language_translator
                    7 -> R.drawable.ic_robot_gir_cat
                    8 -> R.drawable.ic_robot_ai_boyfriend
                    -1 -> R.drawable.ic_robot_create_image
                    9 -> R.drawable.ic_robot_master
                    else -> if(groupItem.flags>=500) AppContextHolder.resolveIcon(groupItem.flags) else R.drawable.logo
                })

            (binding.messageText as TextView).text = groupItem.text
        }

    }

}
