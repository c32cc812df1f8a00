/*
 * Registers itself with BusUtils for the model's lifetime and picks the rewarded-ad button's
 * starting state from the time since the last rewarded ad. adsEnabled is true only for non-VIP
 * users.
 */
package com.belralin.chatgptassist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.synchronized__2
import com.blankj.utilcode.util.BusUtils
import com.belralin.chatgptassist.util.MyMMKV

class PayAndAddTokenViewModel : ViewModel() {
    val tokenCount = synchronized__2(1)

    init {
        BusUtils.register(this)

        // token次数
        val rewardedAdTime = MyMMKV.rewardedAdTime
        // rewardedAdTime is taken as seconds, and the minutes are whole numbers after integer
        // division: 300 s elapsed gives 5 and state 1, while 299 s gives 4 and state 3.
        if ((System.currentTimeMillis() / 1000L - rewardedAdTime) / 60 >= 5) {
            tokenCount.class__2(1)
        } else {
            tokenCount.class__2(3)
        }
    }

    /**
     * The VIP flag is read once at construction and does not follow later changes.
     */
    val adsEnabled = synchronized__2(!MyMMKV.getIsVip())

    /** [tokenCount] under the name the rewarded-ad button's states use: 0 loading, 1 ready, 2 rewarded, 3 waiting. */
    val state: synchronized__2<Int>
        get() = tokenCount

    override fun onCleared() {
        BusUtils.unregister(this)
    }
}
