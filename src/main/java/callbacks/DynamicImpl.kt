package callbacks

import com.belralin.chatgptassist.ui.pay.PayAndAddTokenActivity
import com.belralin.chatgptassist.util.MyMMKV

/**
 * How a rewarded ad on [activity] ended: watched to the end (its conversations are added and the 5-minute
 * wait starts), closed early, or not loaded (the button is offered again).
 */
class DynamicImpl(@JvmField val activity: PayAndAddTokenActivity) {
    val context get() = activity

    fun complete(rewarded: Boolean) {
        if (!rewarded) {
            fail()
            return
        }
        MyMMKV.updateToken(-MyMMKV.getRewardedAdGetNumber())
        MyMMKV.setRewardedAdTime((System.currentTimeMillis() / 1000L).toInt())
        activity.viewModel.state.class__2(2)
    }

    fun fail() {
        activity.viewModel.state.class__2(1)
    }

    fun onLoadFailed() {
        activity.viewModel.state.class__2(1)
    }
}
