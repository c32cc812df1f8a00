package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import w5.new__2

@Keep
data class ChatCompletionChunk(

    @new__2("choices") val choices: List<Choice>,
    @new__2("created") val created: Int,
    @new__2("id") val id: String,
    @new__2("model") val model: String,
    @new__2("object") val objectX: String,
    @new__2("usage") val usage: Usage? = null,

    ) {
    companion object
}
