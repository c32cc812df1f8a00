package app.config

//添加为消息
data class AddMessageByExample(
    val str: String?
)

/** The example's text, under the name the chat screen reads it by. */
val AddMessageByExample.text: String?
    get() = str
