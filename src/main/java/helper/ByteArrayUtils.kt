package helper

import android.view.View
import app.message.ViewFinder
import app.shim.StringDecoder

/** The hidden-string decoder and view lookup under the names the guide screen, rating view and tips download use. */
object ByteArrayUtils {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)

    @JvmStatic
    fun bytesToString(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)

    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? = ViewFinder.findChildViewById(id, rootView)
}
