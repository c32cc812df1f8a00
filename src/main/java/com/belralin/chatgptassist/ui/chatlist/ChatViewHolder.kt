/*
 * Holds one chat row's binding and two int values set by the adapter; clicks on viewThree go to a
 * ChatListClickListener built with 0.
 */
package com.belralin.chatgptassist.ui.chatlist

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContainerBinding

class ChatViewHolder(adapter: TalkListAdapter, val binding: ContainerBinding) :
    RecyclerView.ViewHolder(binding.container as ConstraintLayout) {

    var leftMargin = 0
    var rightMargin = 0

    init {
        val click = ChatListClickListener(0, adapter, this)
        (binding.viewThree as ConstraintLayout).setOnClickListener(click)
    }

    /** The row's robot ([rightMargin]), under the name the adapter sets it by. */
    var upperMargin: Int
        get() = rightMargin
        set(value) {
            // upperMargin has no storage of its own, so writing it changes rightMargin.
            rightMargin = value
        }
}
