package k5

import app.shim.StringDecoder

/** The app's hidden-string decoder under the name that the event keys (publictag.BusEventConstVal) call: [StringDecoder]. */
object StringCipher {
    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
