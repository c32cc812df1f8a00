package util

import app.shim.StringDecoder

/** Shows a short toast. */
object ToastHelper {
    @JvmStatic
    fun show(text: String) = StringDecoder.showMessage(text)
}
