/*
 * Builds the body of a chat completion request, with each property mapped to its snake_case JSON
 * key and every field after model and messages optional with a null default. The secondary
 * constructor takes a ModelId and forwards only its id, the messages, stream and maxTokens, so the
 * sampling, penalty, stop, user and function settings all stay null.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import models.FunctionCallMode
import com.google.gson.annotations.SerializedName

@Keep
class ChatCompletionRequest constructor(

    @SerializedName("model") val model: String,
    @SerializedName("messages") val messages: List<ChatMessage>,
    @SerializedName("stream") val stream: Boolean? = null,
    @SerializedName("temperature") val temperature: Double? = null,
    @SerializedName("top_p") val topP: Double? = null,
    @SerializedName("n") val n: Int? = null,
    @SerializedName("stop") val stop: List<String>? = null,
    @SerializedName("max_tokens") val maxTokens: Int? = null,
    @SerializedName("presence_penalty") val presencePenalty: Double? = null,
    @SerializedName("frequency_penalty") val frequencyPenalty: Double? = null,
    @SerializedName("logit_bias") val logitBias: Map<String, Int>? = null,
    @SerializedName("user") val user: String? = null,
    @SerializedName("functions") val functions: List<ChatCompletionFunction>? = null,
    functionCall: FunctionCallMode? = null
) {
    /** A request for the model [model] (the send task's form). */
    constructor(model: ModelId, messages: List<ChatMessage>, stream: Boolean?, maxTokens: Int?) :
        this(model.id, messages, stream, maxTokens = maxTokens)

    // The function_call argument is not stored, so this always stays null.
    @SerializedName("function_call")
    var functionCall: FunctionCallMode? = null
        private set
}
