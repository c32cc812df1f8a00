package com.belralin.chatgptassist.ui.explore.customize

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.e0_2
import androidx.recyclerview.widget.y_2

class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun Q(): Boolean {
        return false
    }
    override fun q(recycler: y_2, state: e0_2) {
        try {
            super.q(recycler, state)
        } catch (e: Throwable) {
            // Layout failures are ignored
        }
    }
    override fun E(position: Int) {
        try {
            super.E(position)
        } catch (e: Throwable) {
            // Failures are ignored
        }
    }
}
