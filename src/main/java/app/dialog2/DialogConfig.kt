/*
 * Holds one shared MMKV instance and four keys, built once on first use of the object, for the
 * rating dialog's scheduling values.
 */
package app.dialog2

import app.shim.StringDecoder
import com.tencent.mmkv.MMKV

object DialogConfig {
    val mmkv: MMKV = MMKV.catch__3()
    val ratingKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val firstLaunchKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val nextShowKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val dismissCountKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
