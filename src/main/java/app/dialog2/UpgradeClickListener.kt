/*
 * Acts on the submit tap of ScoreGoogleDialog according to its selected rating. It uses the same
 * 300 ms debounce as the confirm listener. Ratings 1 to 4 write false under
 * DialogConfig.ratingKey, close the dialog, thank the user and log an event. A rating of 5 writes
 * the same flag but opens the app's store page instead. A rating of 0, or any value outside 0 to
 * 5, only closes the dialog and writes nothing.
 */
package app.dialog2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import com.blankj.utilcode.util.AppUtils
import com.belralin.chatgptassist.R
import kotlin.jvm.internal.Ref
import resource.ResourceHelper

class UpgradeClickListener(
    val lastClickTime: Ref.LongRef,
    val dialog: ScoreGoogleDialog
) : View.OnClickListener{
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // The stamp is written before this check, so ignored taps also push the window forward.
        if (timeDiff < 300L) {
            // 时间间隔小于连续点击时间延迟，认为是快速连续点击，不响应当前点击事件
            return
        }
        val rating = dialog.rating
        when (rating) {
            // 0 closes the dialog without writing the flag, the same as the else branch.
            0 -> dialog.dismiss()
            // Branches 1 to 4 are identical line for line.
            1 -> {
                DialogConfig.mmkv.putBoolean(DialogConfig.ratingKey, false)
                dialog.dismiss()
                StringDecoder.showMessage(
                    ResourceHelper.getString(
                        R.string.Thank_you_for_your_rating
                    )
                )
                AnalyticsLogger.logCatchEvent(
                    StringDecoder.decode(ByteArray(0), ByteArray(0)),
                    StringDecoder.decode(ByteArray(0), ByteArray(0))
                )
            }

            2 -> {
                DialogConfig.mmkv.putBoolean(DialogConfig.ratingKey, false)
                dialog.dismiss()
                StringDecoder.showMessage(
                    ResourceHelper.getString(
                        R.string.Thank_you_for_your_rating
                    )
                )
                AnalyticsLogger.logCatchEvent(
                    StringDecoder.decode(ByteArray(0), ByteArray(0)),
                    StringDecoder.decode(ByteArray(0), ByteArray(0))
                )
            }

            3 -> {
                DialogConfig.mmkv.putBoolean(DialogConfig.ratingKey, false)
                dialog.dismiss()
                StringDecoder.showMessage(
                    ResourceHelper.getString(
                        R.string.Thank_you_for_your_rating
                    )
                )
                AnalyticsLogger.logCatchEvent(
                    StringDecoder.decode(ByteArray(0), ByteArray(0)),
                    StringDecoder.decode(ByteArray(0), ByteArray(0))
                )
            }

            4 -> {
                DialogConfig.mmkv.putBoolean(DialogConfig.ratingKey, false)
                dialog.dismiss()
                StringDecoder.showMessage(
                    ResourceHelper.getString(
                        R.string.Thank_you_for_your_rating
                    )
                )
                AnalyticsLogger.logCatchEvent(
                    StringDecoder.decode(ByteArray(0), ByteArray(0)),
                    StringDecoder.decode(ByteArray(0), ByteArray(0))
                )
            }

            5 -> {
                // The flag is written before the store launch is tried, so a failed launch still
                // stores false.
                DialogConfig.mmkv.putBoolean(DialogConfig.ratingKey, false)
                val uri =
                    Uri.parse("market://details?id=" + AppUtils.getAppPackageName())
                val intent =
                    Intent(StringDecoder.decode(ByteArray(0), ByteArray(0)), uri)
                // dismiss runs only if startActivity returned; when no app can handle the intent,
                // the catch shows a message and the dialog stays open for another tap.
                try {
                    dialog.startActivity(intent)
                    dialog.dismiss()
                } catch (e: ActivityNotFoundException) {
                    StringDecoder.showMessage(
                        ResourceHelper.getString(
                            R.string.unable_to_find_market_app
                        )
                    )
                }
                // The event is logged whether or not the store opened.
                AnalyticsLogger.logCatchEvent(
                    StringDecoder.decode(ByteArray(0), ByteArray(0)),
                    StringDecoder.decode(ByteArray(0), ByteArray(0))
                )
            }

            else -> dialog.dismiss()
        }
    }
}
