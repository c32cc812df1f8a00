/*
 * Shared state of one rewarded ad request: the pay screen, unit id, callback and the loaded ad.
 */
package ads

import com.google.android.gms.ads.rewarded.RewardedAd
import com.belralin.chatgptassist.ui.pay.PayAndAddTokenActivity
import callbacks.DynamicImpl

class RewardedAdState(
    val activity: PayAndAddTokenActivity,
    val adUnitId: String,
    val callback: DynamicImpl
) {
    var rewardedAd: RewardedAd? = null
    var isLoading = false

}
