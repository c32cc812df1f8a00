/*
 * Holds one chat bubble row for a GuideItem. Construction wires a copy action to the status icon
 * and a long-press handler to the whole row, and bind fills in the avatar and message text. The
 * copy listener keeps a reference to this holder and reads its text at tap time, so rebinding
 * changes what gets copied without creating new listeners.
 */
package app.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belralin.chatgptassist.R
import kotlin.jvm.internal.Ref
import app.base.BaseHolder
import app.base.GuideItem
import app.db.ViewDimensions.AppContextHolder
import app.ui.binding.ChatBubbleBinding

class ImageViewHolder(val binding: ChatBubbleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set from the item's position on each bind of a GuideItem, and stays null until the first
     * such bind.
     */
    var messageId: Int? = null

    init {
        val root: View = binding.root

        val statusIcon = binding.statusIcon as ImageView?
        statusIcon?.setImageResource(R.drawable.chat_message_copy_svg)
        statusIcon?.setOnClickListener(
            CopyClickListener(
                Ref.LongRef(),
                this
            )
        )

        root.setOnLongClickListener(LongPressListener(
            this, 0))
    }


    fun bind(groupItem: BaseHolder?) {
        // Any other item type, or null, leaves the views and messageId as the previous bind left
        // them, which shows through because RecyclerView reuses holders.
        if (groupItem is GuideItem) {
            this.messageId = groupItem.position
            (binding.icon as ImageView).setImageResource(
            when (groupItem.flags) {
                // Flags 0 to 9 and -1 pick bundled avatars, values of 500 or more go to
                // AppContextHolder.resolveIcon, and anything else, such as 10 or -2, falls back to
                // the logo.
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
            this.setMessageText(groupItem.text)
        }
    }

    fun setMessageText(text: String) {
        (binding.messageText as TextView).text = text
    }
}
