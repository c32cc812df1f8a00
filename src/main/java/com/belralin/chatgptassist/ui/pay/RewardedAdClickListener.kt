/*
 * Starts a rewarded ad for PayAndAddTokenActivity. After the 300 ms debounce it logs an attempt
 * and passes 0 to viewModel.state. It then builds a RewardedAdState from the activity, an ad unit
 * string and a DynamicImpl callback, and loads an ad for that state.
 */
package com.belralin.chatgptassist.ui.pay

import ads.RewardedAdLoader
import ads.RewardedAdState
import app.analytics.AnalyticsLogger
import android.view.View
import callbacks.DynamicImpl
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder

class RewardedAdClickListener(val lastClickTime: Ref.LongRef,val activity: PayAndAddTokenActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        lastClickTime.element=System.currentTimeMillis()
        if (timeDiff < 300) return
        AnalyticsLogger.logTryEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        activity.viewModel.state.class__2(0)
        // A new state is built on every accepted tap, so nothing from an earlier tap's state is
        // used here.
        val rewardedAdState = RewardedAdState(
            activity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            DynamicImpl(activity)
        )
        // The load only starts when the new state holds no ad yet. RewardedAdLoader, built around
        // the same state, serves as the load callback.
        if (rewardedAdState.rewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            val mRewardedAdLoadCallback = RewardedAdLoader(rewardedAdState)
            RewardedAd.load(
                rewardedAdState.activity,
                rewardedAdState.adUnitId,
                adRequest,
                mRewardedAdLoadCallback
            )
        }
    }
}
