package app.config

data class RetryMessageByErrorViewHolder(
    val content: String,
    val userId: Int

)
