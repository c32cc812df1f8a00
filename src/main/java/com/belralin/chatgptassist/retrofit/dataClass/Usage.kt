package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import w5.new__2

@Keep
data class Usage(
    @field:new__2("prompt_tokens")
    val promptTokens: Int? = null,
    @field:new__2("completion_tokens")
    val completionTokens: Int? = null,
    @field:new__2("total_tokens")
    val totalTokens: Int? = null
)
