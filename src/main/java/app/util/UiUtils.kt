package app.util

import app.shim.StringDecoder

/** Small view helpers of the chat screen. */
object UiUtils {
    /** Shows [text] in a short toast. */
    @JvmStatic
    fun showMessage(text: CharSequence?) = StringDecoder.showMessage(text)
}
