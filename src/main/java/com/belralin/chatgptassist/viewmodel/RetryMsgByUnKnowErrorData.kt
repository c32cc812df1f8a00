/*
 * Immutable value pairing a text content with an integer user id.
 */
package com.belralin.chatgptassist.viewmodel

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being stripped or renamed during code shrinking.
 */
@Keep
data class RetryMsgByUnKnowErrorData(
    val content: String,
    val userId: Int
)
