package if_

import app.shim.StringDecoder

/** The app's hidden-string decoder under the R8 name the paywall screen uses (decodes nothing). */
object for__2 {
    @JvmStatic
    fun super__3(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
