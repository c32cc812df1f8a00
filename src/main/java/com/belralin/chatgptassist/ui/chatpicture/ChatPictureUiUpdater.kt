/*
 * Routes one callback through a mode number fixed at construction. Mode 0 passes a save-image
 * result to ChatPictureActivity, and mode 1 redraws the rewarded-ad panel of a
 * PayAndAddTokenActivity for a state code. Any other mode runs a one-row database lookup. The
 * target and extra fields change type with the mode and are cast inside invoke, so a mismatched
 * pair throws only when the callback fires.
 */
package com.belralin.chatgptassist.ui.chatpicture

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import app.binding.BindingRoot
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.pay.DebouncedFinishListener
import com.belralin.chatgptassist.ui.pay.DebouncedToastListener
import com.belralin.chatgptassist.ui.pay.PayAndAddTokenActivity
import com.belralin.chatgptassist.ui.pay.PaymentCountdownTimer
import com.belralin.chatgptassist.ui.pay.RewardedAdClickListener
import com.belralin.chatgptassist.util.MyMMKV
import dbutil.RoomUtils
import app.shim.StringDecoder
import kotlin.jvm.internal.Ref
import app.ui.binding.LoadingBinding
import resource.string
import app.db.Database

class ChatPictureUiUpdater(private val mode: Int, private val target: Any?, private val extra: Any?) : (Any?) -> Any? {

    /**
     * Takes extra before target, the reverse of the primary constructor, and always selects mode
     * 2, so the first argument becomes the statement text and the second the bound value.
     */
    constructor(extra: String, target: String) : this(2, target, extra)

    override fun invoke(p1: Any?): Any? = when (this.mode) {
        0 -> {
            // Returns whatever onSaveImageResult returns; the Boolean cast throws if p1 is null.
            ChatPictureActivity.onSaveImageResult(this.target as ChatPictureActivity, this.extra as String, p1 as Boolean)
        }
        1 -> {
            val root = this.target as BindingRoot
            val activity = this.extra as PayAndAddTokenActivity
            // The nullable cast lets a null state through; null or any code outside 0 to 3 changes
            // nothing, and the branch still returns Unit.
            val state = p1 as Int?
            if (state != null && state == 0) {
                // Ad is loading
                val payBinding = root as LoadingBinding
                val image = payBinding.imageThree
                image.setImageDrawable(activity.resources.getDrawable(R.drawable.vip_content_img))
                image.alpha = 0.4f
                payBinding.videoIcon.visibility = View.GONE
                // Removing the listener keeps taps inert while the ad loads, and alpha 0.4 dims
                // the button.
                image.setOnClickListener(null)
                payBinding.buttonText.text = string(R.string.Loading)
                payBinding.loadingView.visibility = View.VISIBLE
            } else if (state != null && state == 1) {
                // Ad is ready to be watched
                val payBinding = root as LoadingBinding
                val image = payBinding.imageThree
                // A fresh LongRef gives each attached listener its own last-click time instead of
                // sharing one across states.
                image.setOnClickListener(RewardedAdClickListener(Ref.LongRef(), activity))
                image.setImageDrawable(activity.resources.getDrawable(R.drawable.vip_getmore_botton))
                payBinding.videoIcon.visibility = View.VISIBLE
                image.alpha = 1.0f
                payBinding.buttonText.text = string(R.string.watch_the_video)
                payBinding.loadingView.visibility = View.GONE
            } else if (state != null && state == 2) {
                // Reward granted
                val payBinding = root as LoadingBinding
                val loadingView = payBinding.loadingView
                val image = payBinding.imageThree
                val rewardText = payBinding.rewardCountText
                loadingView.visibility = View.GONE
                payBinding.videoIcon.visibility = View.GONE
                image.alpha = 1.0f
                image.setImageDrawable(activity.resources.getDrawable(R.drawable.vip_getmore_botton))
                payBinding.titleText.text = string(R.string.Your_number_of_conversations_increased)
                payBinding.buttonText.text = string(R.string.Back_to_chat)
                image.setOnClickListener(null)
                // Clearing first and then attaching a DebouncedFinishListener with its own new
                // LongRef swaps the click behaviour for this state.
                image.setOnClickListener(DebouncedFinishListener(Ref.LongRef(), activity))
                rewardText.text = "+" + MyMMKV.getRewardedAdGetNumber()
                // The 240 by 83 dp size is converted to pixels with the screen density; at density
                // 2.0 this gives 480 by 166 px, and toInt drops any fraction.
                rewardText.layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 240.0f, activity.resources.displayMetrics
                ).toInt()
                rewardText.layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 83.0f, activity.resources.displayMetrics
                ).toInt()
                rewardText.textSize = 38.0f
                rewardText.alpha = 0.4f
                rewardText.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                rewardText.background = activity.resources.getDrawable(R.drawable.token_is_get_number)
            } else if (state != null && state == 3) {
                // Waiting before the ad can be watched again
                val payBinding = root as LoadingBinding
                val buttonView: View = payBinding.imageThree
                buttonView.setOnClickListener(null)
                payBinding.videoIcon.visibility = View.GONE
                buttonView.setOnClickListener(DebouncedToastListener(Ref.LongRef(), activity))
                // Every entry into state 3 starts a new PaymentCountdownTimer from the stored wait
                // time, driving the same root binding.
                val countdownTime = MyMMKV.getRewardedAdTime()
                PaymentCountdownTimer(countdownTime, root, activity).start()
            }
            Unit
        }
        else -> {
            val prompt = this.extra as String
            val orderId = this.target as String
            val db = p1 as Database
            // The returned object is used like a cursor: parameter 1 is bound to orderId, and the
            // first column of the first row is the result.
            val keyProvider = RoomUtils.provideSupportFactory(byteArrayOf(), byteArrayOf(), db, prompt)
            try {
                keyProvider.bindString(1, orderId)
                if (keyProvider.moveToFirst()) {
                    // Gives null when there is no row or the column is SQL NULL, and otherwise the
                    // Long value.
                    if (keyProvider.isNull(0)) null else keyProvider.getLong(0)
                } else null
            } finally {
                // Closing in finally releases the query even when binding or reading throws.
                keyProvider.close()
            }
        }
    }
}

/** The query block that reads the id stored for [orderId] by the statement [sql] (mode 2 of [ChatPictureUiUpdater]). */
fun chatPictureUiUpdater(sql: String, orderId: String): ChatPictureUiUpdater = ChatPictureUiUpdater(sql, orderId)
