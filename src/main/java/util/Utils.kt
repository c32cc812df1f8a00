package util

import app.shim.StringDecoder

/** Small helpers of the app's tasks. */
object Utils {
    /** A hidden string (the decoder's stand-in: reads as ""). */
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)

    /** Shows [text] in a short toast. */
    @JvmStatic
    fun showMessage(text: CharSequence?) = StringDecoder.showMessage(text)

    /** An emoji font's metadata from its mapped file [buffer]: the buffer itself, read from its start. */
    @JvmStatic
    fun readMetadata(buffer: java.nio.ByteBuffer): java.nio.ByteBuffer = buffer.duplicate().apply { rewind() }
}
