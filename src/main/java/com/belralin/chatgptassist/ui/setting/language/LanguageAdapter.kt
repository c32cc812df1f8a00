/*
 * Shows the language rows in a list that diffs its updates. Each row's binding is built from its
 * inflated layout, and a row is bound either in full or for its selection state alone.
 */
package com.belralin.chatgptassist.ui.setting.language

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.chat.TaggedLambda
import app.chat.adapter.ItemDiffCallback
import app.shim.StringDecoder
import app.ui.binding.ChatBubbleBinding

import com.belralin.chatgptassist.R

import app.message.ViewFinder

class LanguageAdapter : ListAdapter<LanguageData, LanguageViewHolder> {
    companion object {
        @JvmField
        val diffCallback: ItemDiffCallback<LanguageData> = ItemDiffCallback(3)
    }

    var onItemClick: TaggedLambda? = null

    /** The screen's handler of a picked language: a row's click hands it the row's language name. */
    var completeListener: ((String?) -> Unit)? = null

    constructor(callback: DiffUtil.ItemCallback<LanguageData>) : super(callback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycleview_item_language_list, parent, false)
        // 依次查找子视图，缺少任何一个时抛出异常
        var id = R.id.language_img
        val languageImg = ViewFinder.findChildViewById(id, view) as ImageView?
        if (languageImg != null) {
            id = R.id.language_Item_Click
            // This view is only checked for presence; it is not kept in the binding.
            if (ViewFinder.findChildViewById(id, view) as ConstraintLayout? != null) {
                id = R.id.language_text
                val languageText = ViewFinder.findChildViewById(id, view) as TextView?
                if (languageText != null) {
                    id = R.id.set_background
                    val setBackground = ViewFinder.findChildViewById(id, view) as ImageView?
                    if (setBackground != null) {
                        // The inflated root must be a LinearLayout, or this cast fails.
                        val binding = ChatBubbleBinding(view as LinearLayout, languageImg, languageText, setBackground)
                        return LanguageViewHolder(this, binding)
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /** [submitList] under the name the list's collector calls it by. */
    fun throw__3(list: List<LanguageData>) = submitList(list)

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: LanguageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full rebind of the row's item.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val payload = payloads.firstOrNull()
        // Only the first payload counts; anything other than Boolean true, null included, draws
        // the row as not selected.
        holder.updateSelection((payload as? Boolean) == true)
    }
}
