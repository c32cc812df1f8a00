package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import w5.new__2

@Keep
data class OpenAIErrorDetails(
    @field:new__2("code")
    val code: String?,
    @field:new__2("message")
    val message: String?,
    @field:new__2("param")
    val param: String?,
    @field:new__2("type")
    val type: String?
)
