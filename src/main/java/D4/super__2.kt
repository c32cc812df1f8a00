package D4

import app.shim.StringDecoder

/** Short toasts, under the R8 name the paywall screen uses. */
object super__2 {
    @JvmStatic
    fun h(text: String) = StringDecoder.showMessage(text)
}
