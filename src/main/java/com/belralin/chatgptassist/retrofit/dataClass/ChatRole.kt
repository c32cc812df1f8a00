/*
 * Wraps a chat role name in a value class so roles are typed apart from plain strings, with the
 * companion holding four preset roles.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import app.shim.StringDecoder

@JvmInline
@Keep
value class ChatRole(
    val role: String
) {
    companion object {
        val System = ChatRole(StringDecoder.joinBytes(byteArrayOf(), byteArrayOf()))
        val User = ChatRole(StringDecoder.joinBytes(byteArrayOf(), byteArrayOf()))
        val Assistant = ChatRole(StringDecoder.joinBytes(byteArrayOf(), byteArrayOf()))
        /**
         * Unlike the three public presets, this one is private, so only code inside ChatRole can
         * use it.
         */
        private val Function = ChatRole(StringDecoder.joinBytes(byteArrayOf(), byteArrayOf()))
    }
}
