/*
 * Handles a rewarded ad load for a RewardedAdState. On failure it shows a request-error toast,
 * tells the state's callback and drops the ad. On success it stores the ad and shows it at once in
 * immersive mode, unless the activity is finishing, when a toast is shown instead.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import app.handlers.DispatchCallback
import app.shim.StringDecoder
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.aich.RobPitAi
import resource.ResourceHelper

class RewardedAdLoader(val holder: RewardedAdState):RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        StringDecoder.showToast(ResourceHelper.getString(R.string.requestError))
        holder.callback.onLoadFailed()
        holder.rewardedAd = null
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        holder.rewardedAd = rewardedAd
        RobPitAi.doCheck(holder.adUnitId,rewardedAd)
        val a=holder.activity
        if(holder.rewardedAd!=null&&!a.isFinishing) {
            // The callback is set before show so full-screen events from this display reach
            // FullScreenCallback.
            holder.rewardedAd?.fullScreenContentCallback = FullScreenCallback(holder,2)
            holder.rewardedAd?.setImmersiveMode(true)
            holder.rewardedAd?.show(a,DispatchCallback(holder,14))
        }else{
            StringDecoder.showToast(ResourceHelper.getString(R.string.Advertising_initialization_in_progress))

        }
    }
}
