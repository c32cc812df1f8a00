package app.config

//添加为消息
data class AddMessageByExample(
    val str: String?
)
