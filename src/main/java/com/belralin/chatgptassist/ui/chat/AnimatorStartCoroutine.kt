package com.belralin.chatgptassist.ui.chat

import android.animation.ObjectAnimator

class AnimatorStartCoroutine(
    private val animator1: ObjectAnimator,
    private val animator2: ObjectAnimator
) {
    fun start() {
        animator1.start()
        animator2.start()
    }
}
