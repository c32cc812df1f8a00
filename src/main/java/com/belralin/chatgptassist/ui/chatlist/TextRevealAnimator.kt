/*
 * Types text into an optional TextView as a sequence of growing frames.
 */
package com.belralin.chatgptassist.ui.chatlist

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import app.coroutines.CoroutineLauncher

class TextRevealAnimator(val text: String, val textView: TextView?) : suspend (Any?) -> Unit {
    // Shows the text one character more every 100 ms, with the newest character enlarged.
    override suspend fun invoke(scope: Any?) {
        // i runs up to text.length inclusive, giving length + 1 frames with the first one empty.
        // For "abc" the frames are "", "a", "ab", "abc", about 400 ms in all.
        for (i in 0..text.length) {
            val substring = text.substring(0, i)
            // c is null only at i = 0, the empty frame, which gets no span.
            val c = if (i - 1 in text.indices) text[i - 1] else null
            SpannableString(substring).let { spannable ->
                if (c != null) {
                    spannable.setSpan(RelativeSizeSpan(1.5f), substring.length - 1, substring.length, 33)
                }
                textView?.text = spannable
            }
            CoroutineLauncher.delay(100L)
        }
    }
}
