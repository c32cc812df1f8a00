/*
 * Handles the send click by ignoring taps within 300 ms of the previous tap. The stored time is
 * updated even on ignored taps, so a fast series keeps being dropped. Otherwise it sets
 * awaitingAd, logs an event and runs AdDisplayLambda in the fragment's lifecycle scope.
 */
package com.belralin.chatgptassist.ui.explore

import app.analytics.AnalyticsLogger
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.shim.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ExploreSendClickListener(private val lastClickTime: Ref.LongRef, private val fragment: ExploreFragment) : View.OnClickListener{
    override fun onClick(v: View) {
        val time = System.currentTimeMillis() - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (time < 300L){
            return
        }
        // Setting this first makes AdDisplayLambda route any fallback to the native-ad flow.
        fragment.viewModel.awaitingAd = true
        AnalyticsLogger.logNewEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        fragment.lifecycleScope.launch {
            AdDisplayLambda(fragment).invoke(true)
        }
    }
}
