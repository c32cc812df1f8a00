package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import models.FunctionCallMode
import w5.new__2

@Keep
class ChatCompletionRequest constructor(

    @new__2("model") val model: String,
    @new__2("messages") val messages: List<ChatMessage>,
    @new__2("stream") val stream: Boolean? = null,
    @new__2("temperature") val temperature: Double? = null,
    @new__2("top_p") val topP: Double? = null,
    @new__2("n") val n: Int? = null,
    @new__2("stop") val stop: List<String>? = null,
    @new__2("max_tokens") val maxTokens: Int? = null,
    @new__2("presence_penalty") val presencePenalty: Double? = null,
    @new__2("frequency_penalty") val frequencyPenalty: Double? = null,
    @new__2("logit_bias") val logitBias: Map<String, Int>? = null,
    @new__2("user") val user: String? = null,
    @new__2("functions") val functions: List<ChatCompletionFunction>? = null,
    functionCall: FunctionCallMode? = null
) {
    /** A request for the model [model] (the send task's form). */
    constructor(model: ModelId, messages: List<ChatMessage>, stream: Boolean?, maxTokens: Int?) :
        this(model.id, messages, stream, maxTokens = maxTokens)

    // The function_call argument is not stored, so this always stays null.
    @new__2("function_call")
    var functionCall: FunctionCallMode? = null
        private set
}
