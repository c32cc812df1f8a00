/*
 * Shows a five-minute payment countdown in textOne. The time left is worked out from wall-clock
 * seconds since startTime, not from the timer's own remaining time. On expiry it shows
 * R.string.Increase and passes 1 to viewModel.state.
 */
package com.belralin.chatgptassist.ui.pay

import android.os.CountDownTimer
import app.binding.BindingRoot
import com.belralin.chatgptassist.R
import app.ui.binding.LoadingBinding
import resource.ResourceHelper
import app.shim.StringDecoder

class PaymentCountdownTimer(
    val startTime: Int,
    val binding: BindingRoot,
    val activity: PayAndAddTokenActivity
) : CountDownTimer(300000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // This holds elapsed seconds since startTime (epoch seconds), not milliseconds left. For
        // example, 125 elapsed leaves 175 seconds, which gives minute 2 and second 55.
        val millisLeft = System.currentTimeMillis()/1000 - startTime
        if (millisLeft <= 300) {
            val minute = (300 - millisLeft) / 60
            val second = (300 - millisLeft) % 60
            (binding as LoadingBinding).textOne.text =
                String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), minute, second)
            return
        }
        (binding as LoadingBinding).textOne.text = ResourceHelper.getString(R.string.Increase)
        // This path runs once more than 300 s have passed since startTime. That can happen before
        // the timer's own 300 s end, whenever startTime is earlier than the moment the timer was
        // built; cancel then stops further ticks.
        activity.viewModel.state.class__2(1)
        cancel()
    }

    /**
     * Runs when the timer's own 300 s run out without the tick path cancelling it, and applies the
     * same expiry text and state.
     */
    override fun onFinish() {
        (binding as LoadingBinding).textOne.text = ResourceHelper.getString(R.string.Increase)
        activity.viewModel.state.class__2(1)
    }
}
