package common

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import app.shim.StringDecoder
import com.blankj.utilcode.util.ToastUtils
import com.belralin.chatgptassist.util.MyMMKV

/** The hidden-string decoder under the name some screens call it by: [StringDecoder.decode]. */
fun decodeString(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)

/** Shows [text] in a short toast. */
fun stringToast(text: CharSequence?) {
    ToastUtils.showShort(text)
}

/** Shows the bottom "get VIP" bar only to users who are not VIP. */
fun syncBottomViews(activity: Activity, bottomLayout: View, progressBar: View) {
    bottomLayout.isVisible = !MyMMKV.getIsVip()
}
