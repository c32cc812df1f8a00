/*
 * Opens the app's Play Store page from the upgrade dialog and then dismisses the dialog, skipping
 * taps within 300 ms of the previous one.
 */
package app.dialog2

import android.content.Intent
import android.net.Uri
import android.view.View
import app.message.ViewFinder
import app.shim.StringDecoder
import com.blankj.utilcode.util.ActivityUtils
import com.belralin.chatgptassist.util.MyMMKV
import kotlin.jvm.internal.Ref

class PlayStoreClickListener(private val lastClickTime: Ref.LongRef, private val fragment: UpgradeDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clickTime = System.currentTimeMillis()
        val timeDiff = clickTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Ignore repeated taps within 300 ms
        if (timeDiff < 300) return

        // requireActivity throws IllegalStateException if the dialog is detached; the URL uses the
        // host app's package name.
        val appPackageName = "https://play.google.com/store/apps/details?id=${fragment.requireActivity().packageName}"
        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent.data = Uri.parse(appPackageName)
        ActivityUtils.startActivity(intent)
        // For non-VIP users, sets lastAdShowTime to the current time after the store is launched.
        if (!MyMMKV.getIsVip()) {
            ViewFinder.showAppOpenObserver().lastAdShowTime = System.currentTimeMillis()
        }
        fragment.dismiss()
    }
}
