package util

import app.shim.StringDecoder

/** The hidden string held by this data and [key]: the decoder's stand-in, which decodes nothing. */
fun ByteArray.decodeString(key: ByteArray): String = StringDecoder.decode(this, key)
