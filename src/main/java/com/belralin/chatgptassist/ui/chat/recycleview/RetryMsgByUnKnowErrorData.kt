/*
 * Immutable pair of message text and integer user id, with a custom string form.
 */
package com.belralin.chatgptassist.ui.chat.recycleview

import androidx.annotation.Keep
import k5.if__2

@Keep
data class RetryMsgByUnKnowErrorData(
    val content: String,
    val userId: Int
) {
    override fun toString(): String {
        // Places each field after an if__4 result, then a closing parenthesis.
        return "${if__2.if__4(byteArrayOf(), byteArrayOf())}$content${if__2.if__4(byteArrayOf(), byteArrayOf())}$userId)"
    }
}
