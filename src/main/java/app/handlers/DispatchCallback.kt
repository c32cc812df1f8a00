package app.handlers

import ads.RewardedAdState
import com.belralin.chatgptassist.util.MyMMKV
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Shared callback; [kind] 14 marks the rewarded ad of a [RewardedAdState] as earned and keeps its reward
 * amount, the conversations it gives.
 */
class DispatchCallback(@JvmField val target: Any?, @JvmField val kind: Int) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        MyMMKV.setRewardedAdGetNumber(rewardItem.amount)
        (target as RewardedAdState).isLoading = true
    }
}
