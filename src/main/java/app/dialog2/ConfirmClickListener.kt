/*
 * Handles taps on the invite-code dialog's confirm button. Taps closer than 300 ms to the previous
 * one are ignored. Otherwise it reads the typed code through the dialog's binding. On a match it
 * stores the time, logs an event, runs the dialog's onConfirmed callback and dismisses the dialog;
 * on a mismatch it shows an error message.
 */
package app.dialog2

import android.view.View
import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import com.google.android.material.textfield.TextInputEditText
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import kotlin.jvm.internal.Ref

class ConfirmClickListener(
    val lastClickTime: Ref.LongRef,
    val dialog: InviteCodeDialog
) : View.OnClickListener{
    override fun onClick(v: View?) {

        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        // The stamp is updated even for ignored taps, so with taps at 1000, 1200 and 1400 ms only
        // the first goes through: each later gap is 200 ms, below 300.
        lastClickTime.element = System.currentTimeMillis()
        if (timeDiff < 300L) {
            // 时间间隔小于连续点击时间延迟，认为是快速连续点击，不响应当前点击事件
            return
        }

        // 执行正常的点击事件处理
        val text = (dialog.binding?.previewBottom as TextInputEditText?)?.text?.toString() ?: return
        // an empty entry is no code (the hidden code reads "" here: it must not pass the check)
        if (text.isNotEmpty() && text == StringDecoder.decode(ByteArray(0), ByteArray(0))) {
            // 记录邀请码验证通过的时间
            MyMMKV.setInviteCodeTime(System.currentTimeMillis())
            AnalyticsLogger.logLongEvent(
                10L, StringDecoder.decode(ByteArray(0), ByteArray(0))
            )
            // If the binding or the input text is missing, the method has already returned
            // silently, with no message.
            dialog.onConfirmed?.invoke()
            dialog.dismiss()
        } else {
            StringDecoder.showMessageRes(R.string.the_experience_code_is_incorrect_please_re_enter_it)
        }
    }
}
