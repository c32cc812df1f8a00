package androidx.lifecycle

import app.shim.StringDecoder

/** The app's hidden-string decoder under the R8 name that the settings page calls it by (see [StringDecoder]). */
object import__2 {
    @JvmStatic
    fun return__3(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
