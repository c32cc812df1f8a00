package codec

import app.shim.StringDecoder

/** The hidden-string decoder under the name the tips download uses: [StringDecoder.decode] (decodes nothing). */
object ByteArrayUtils {
    @JvmStatic
    fun bytesToString(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
