package app.shim

import android.util.Log
import app.db.Database

/**
 * Stand-in for the app's hidden-string decoder: it decodes nothing.
 * Every hidden literal of the app (routes, keys, SQL, event names) reads as an empty string.
 */
object StringDecoder {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = ""

    /** Logs a progress value. */
    @JvmStatic
    fun report(value: Int) {
        Log.d("StringDecoder", "progress $value")
    }

    @JvmStatic
    fun sqlDecode(data: ByteArray, key: ByteArray): String = ""

    @JvmStatic
    fun decodeColumn(data: ByteArray, key: ByteArray): String = ""

    /** The rows that the last statement on [db] changed. */
    @JvmStatic
    fun decodeCount(db: Database): Int =
        db.connection.prepare("SELECT changes()").use { if (it.step()) it.getLong(0).toInt() else 0 }

    /** The rows that the last statement on [connection] changed. */
    @JvmStatic
    fun changedRows(connection: androidx.sqlite.SQLiteConnection): Int =
        connection.prepare("SELECT changes()").use { if (it.step()) it.getLong(0).toInt() else 0 }

    /** Shows [text] in a short toast, on the main thread (posted there from any other thread). */
    @JvmStatic
    fun showMessage(text: CharSequence?) = com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
        android.widget.Toast.makeText(com.blankj.utilcode.util.Utils.getApp(), text, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** Shows the string [resId] in a short toast. */
    @JvmStatic
    fun showMessageRes(resId: Int) {
        showMessage(com.blankj.utilcode.util.Utils.getApp().getString(resId))
    }

    /** [error] wrapped as a failed result. */
    @JvmStatic
    fun wrapThrow(error: Throwable): Any = Result.failure<Any?>(error)

    /** The error that the failed result [result] holds. */
    @JvmStatic
    fun gutting(result: Any): Throwable =
        (result as Result<*>).exceptionOrNull() ?: IllegalStateException(result.toString())

    /** Shows [text] in a short toast (see [showMessage]). */
    @JvmStatic
    fun showToast(text: String) = showMessage(text)

    /** Shows the string [resId] in a short toast (see [showMessageRes]). */
    @JvmStatic
    fun showToast(resId: Int) = showMessageRes(resId)

    /** The tab screens' VIP entrance: a VIP sees [vipIcon]; anyone else the playing [vipAnimation]. */
    @JvmStatic
    fun updateVipViews(
        owner: androidx.fragment.app.Fragment,
        vipIcon: android.widget.ImageView?,
        vipAnimation: com.airbnb.lottie.LottieAnimationView?
    ) {
        if (!owner.isAdded) return
        val vip = com.belralin.chatgptassist.util.MyMMKV.getIsVip()
        vipIcon?.visibility = if (vip) android.view.View.VISIBLE else android.view.View.GONE
        vipAnimation?.apply {
            if (vip) {
                cancelAnimation()
                visibility = android.view.View.GONE
            } else {
                visibility = android.view.View.VISIBLE
                playAnimation()
            }
        }
    }

    /** [updateVipViews], with a click on the animation calling [onClick]. */
    @JvmStatic
    fun bindVipEntrance(
        owner: androidx.fragment.app.Fragment,
        vipIcon: android.widget.ImageView?,
        vipAnimation: com.airbnb.lottie.LottieAnimationView?,
        onClick: () -> Unit
    ) {
        updateVipViews(owner, vipIcon, vipAnimation)
        vipAnimation?.setOnClickListener { onClick() }
    }

    /** [showMessage] under the names the chat screen uses for its notices. */
    @JvmStatic
    fun showInfoToast(text: String) = showMessage(text)

    @JvmStatic
    fun i(text: String) = showMessage(text)

    @JvmStatic
    fun logInfo(text: String) = showMessage(text)

    /** Hidden text joined from its parts (like [decode], nothing: reads as ""). */
    @JvmStatic
    fun joinBytes(data: ByteArray, key: ByteArray): String = ""

    /** Sets up the decoder with a key pair (this stand-in keeps none). */
    @JvmStatic
    fun configure(data: ByteArray, key: ByteArray) {
    }

    /** Logs [message] (debug). */
    @JvmStatic
    fun log(message: String) {
        Log.d("StringDecoder", message)
    }
}
