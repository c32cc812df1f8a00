package com.google.android.gms.internal.ads

import app.shim.StringDecoder

/** The app's hidden-string decoder under the R8 name the older subscription model uses (decodes nothing). */
object fk {
    @JvmStatic
    fun do__5(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
