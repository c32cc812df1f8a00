/*
 * Runs three rounds strictly in turn. Each round suspends on the IO dispatcher for an
 * ExploreSyncTask step, then switches to the main thread, where an AnimatorStartCoroutine gets two
 * of the six animators: first and second, then third and fourth, then fifth and sixth. withContext
 * returns only after its block finishes, so no round starts before the previous main-thread step
 * completes.
 */
package com.belralin.chatgptassist.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnimatorSequenceCoroutine(private val firstAnimator: android.animation.ObjectAnimator?, private val secondAnimator: android.animation.ObjectAnimator?, private val thirdAnimator: android.animation.ObjectAnimator?, private val fourthAnimator: android.animation.ObjectAnimator?, private val fifthAnimator: android.animation.ObjectAnimator?, private val sixthAnimator: android.animation.ObjectAnimator?) {
    // Each round runs a background step on IO, then a pair of animators on the main thread
    suspend fun run() {
        // The last argument counts the round from 0 to 2, and the paired animator step gets the
        // same value.
        withContext(Dispatchers.IO, ExploreSyncTask(2, null, 0x0) as suspend CoroutineScope.() -> Any?)
        withContext(Dispatchers.Main, AnimatorStartCoroutine(firstAnimator, secondAnimator, null, 0x0) as suspend CoroutineScope.() -> Any?)
        withContext(Dispatchers.IO, ExploreSyncTask(2, null, 0x1) as suspend CoroutineScope.() -> Any?)
        withContext(Dispatchers.Main, AnimatorStartCoroutine(thirdAnimator, fourthAnimator, null, 0x1) as suspend CoroutineScope.() -> Any?)
        withContext(Dispatchers.IO, ExploreSyncTask(2, null, 0x2) as suspend CoroutineScope.() -> Any?)
        withContext(Dispatchers.Main, AnimatorStartCoroutine(fifthAnimator, sixthAnimator, null, 0x2) as suspend CoroutineScope.() -> Any?)
    }
}
