package com.belralin.chatgptassist.googlepay

import app.shim.StringDecoder

/** The store's subscription products; [value] is the product id in the store. */
enum class ID(val value: String) {
    YEAR(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    THE_QUARTER(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    MOON(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    MOON_LT(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    WEEK(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    WEEK_T(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
