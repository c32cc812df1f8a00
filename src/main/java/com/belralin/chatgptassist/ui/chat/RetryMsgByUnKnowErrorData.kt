/*
 * Carries a message text and a user id together as one value.
 */
package com.belralin.chatgptassist.ui.chat

import androidx.annotation.Keep

import app.shim.StringDecoder

@Keep
data class RetryMsgByUnKnowErrorData(
    val content: String,
    val userId: Int
) {
    /**
     * Builds the text as decoded piece, content, decoded piece, userId, then a closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )+
                content +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) +
                userId +
                ")"
    }
}
