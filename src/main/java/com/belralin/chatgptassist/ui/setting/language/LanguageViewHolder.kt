/*
 * Holds one row of the language list. The constructor attaches a LanguageItemClickListener that
 * receives the adapter and this holder. bind copies the label from a LanguageData into the row and
 * keeps it in languageName, and updateSelection switches the row between its selected and
 * unselected look. Because bind always ends with updateSelection(data.isClick), a reused row does
 * not keep the previous item's highlight.
 */
package com.belralin.chatgptassist.ui.setting.language

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belralin.chatgptassist.R
import app.ui.binding.ChatBubbleBinding
import kotlin.jvm.internal.Ref
import resource.ResourceHelper

class LanguageViewHolder(adapter: LanguageAdapter, val itemBinding: ChatBubbleBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    // 保存当前语言名
    var languageName: String? = null

    init {
        // 点击选中事件
        itemBinding.root.setOnClickListener(LanguageItemClickListener(Ref.LongRef(), adapter, this))
    }

    fun bind(data: LanguageData) {
        languageName = data.string

        // 显示语言名
        (itemBinding.messageText as TextView).text = data.string

        updateSelection(data.isClick)
    }

    fun updateSelection(isSelected: Boolean) {
        if (isSelected) {
            (itemBinding.messageText as TextView).setTextColor(ResourceHelper.getColor(R.color.text_color_chatBot_bot))
            itemBinding.statusIcon.setBackgroundResource(R.drawable.setting_language_click_background)

            itemBinding.icon.visibility = View.VISIBLE
            (itemBinding.icon as ImageView).setImageResource(R.drawable.ic_rc_item_language_click)
        } else {
            (itemBinding.messageText as TextView).setTextColor(ResourceHelper.getColor(R.color.white))
            itemBinding.statusIcon.setBackgroundResource(R.drawable.setting_language_not_click_background)

            // GONE hides the check icon without keeping its space; its image is set only in the
            // selected branch.
            itemBinding.icon.visibility = View.GONE
        }
    }
}
