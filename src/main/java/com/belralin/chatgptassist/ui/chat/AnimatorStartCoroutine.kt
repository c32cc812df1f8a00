package com.belralin.chatgptassist.ui.chat

import android.animation.ObjectAnimator

class AnimatorStartCoroutine(
    private val animator1: ObjectAnimator,
    private val animator2: ObjectAnimator
) : suspend (Any?) -> Unit {

    /** The start of a pair of a sequence, run as a block on the main thread. */
    constructor(
        animator1: ObjectAnimator?,
        animator2: ObjectAnimator?,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") step: Int,
    ) : this(animator1!!, animator2!!)

    override suspend fun invoke(scope: Any?) = start()

    fun start() {
        animator1.start()
        animator2.start()
    }
}
