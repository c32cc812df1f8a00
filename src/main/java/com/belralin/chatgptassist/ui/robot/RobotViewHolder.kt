/*
 * Keeps one row's binding and the persona type last bound to it. On creation it sets a throttled
 * click listener on the binding's pageLayout, giving it a fresh LongRef for the last click time,
 * the adapter and this holder.
 */
package com.belralin.chatgptassist.ui.robot

import app.ui.binding.GuideViewPageBinding
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class RobotViewHolder(adapter: RobotListAdapter,  val binding: GuideViewPageBinding) :
    RecyclerView.ViewHolder(binding.guideContainer) {
    var robotType: Int = 0

    init {
        val lastClickTime = Ref.LongRef()
        binding.pageLayout.setOnClickListener(
            ThrottledSelectClickListener(lastClickTime, adapter,this)
        )

    }

    /** The persona the holder shows: the type that a click opens. */
    val itemIndex: Int
        get() = robotType
}
