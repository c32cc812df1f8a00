package d6

import app.shim.StringDecoder

/** The hidden-string decoder under the R8 name the view model factory calls it by (decodes nothing: ""). */
object final__2 {
    @JvmStatic
    fun while__3(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
