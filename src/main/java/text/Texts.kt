package text

import app.shim.StringDecoder

/** Text helpers as the merged blocks call them. */
object Texts {
    /** A hidden string (see [StringDecoder.decode]). */
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)

    /** Shows [text] in a toast. */
    @JvmStatic
    fun showToast(text: CharSequence?) = StringDecoder.showMessage(text)
}
