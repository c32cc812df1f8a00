package com.belralin.chatgptassist.ui.explore.pager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.A_2
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.u_2
import com.belralin.chatgptassist.util.CatchExceptionType
import app.shim.StringDecoder
import report.CrashReporter

class ExpandStaggeredManager : StaggeredGridLayoutManager {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor() : super(StaggeredGridLayoutManager.VERTICAL, 1)

    var scrollingDisabled: Boolean = false

    override fun A(dy: Int, recycler: u_2?, state: A_2?): Int {
        return if (scrollingDisabled) {
            0
        } else l0(dy, recycler, state)
    }

    override fun m(recycler: u_2, state: A_2) {
        try {
            e0(recycler, state, true)
        } catch (e: Exception) {
            CrashReporter.report(
                CatchExceptionType.Knowing_the_catch,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    override fun q(position: Int) {
        try {
            super.q(position)
        } catch (e: Exception) {
            CrashReporter.report(
                CatchExceptionType.Knowing_the_catch,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
