package app.config

data class RetryMsgByUnknownError(
    val content: String,
    val userId: Int
)

/** The message to send again, under the name the user row's retry uses. */
val RetryMsgByUnknownError.message: String
    get() = content

/** The message's place in the list, under the name the user row's retry uses. */
val RetryMsgByUnknownError.position: Int
    get() = userId
