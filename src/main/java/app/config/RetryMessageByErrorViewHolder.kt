/*
 * Holds a message's text and user id for a retry.
 */
package app.config

data class RetryMessageByError(
    val content: String,
    val userId: Int

)
