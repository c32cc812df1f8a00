package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import java.security.Policy
import w5.new__2

@Keep
data class ChatCompletionFunction(

    @new__2("name") val name: String,
    @new__2("description") val description: String? = null,
    @new__2("parameters") val parameters: Policy.Parameters,
)
