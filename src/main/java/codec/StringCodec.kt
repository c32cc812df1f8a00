package codec

import app.shim.StringDecoder

/** The hidden-string decoder under the name the download blocks use: [StringDecoder.decode] (decodes nothing). */
object StringCodec {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
