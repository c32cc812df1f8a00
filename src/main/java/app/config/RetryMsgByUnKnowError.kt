package app.config

data class RetryMsgByUnKnowError(
    val content: String,
    val userId: Int
)
