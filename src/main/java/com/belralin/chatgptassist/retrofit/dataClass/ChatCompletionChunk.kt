/*
 * Models one streamed chat completion chunk, mapping each JSON key to a property; usage may be
 * absent and defaults to null.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatCompletionChunk(

    @SerializedName("choices") val choices: List<Choice>,
    @SerializedName("created") val created: Int,
    @SerializedName("id") val id: String,
    @SerializedName("model") val model: String,
    @SerializedName("object") val objectX: String,
    @SerializedName("usage") val usage: Usage? = null,

    ) {
    /**
     * An empty companion lets extension functions on the companion be declared for this type
     * elsewhere.
     */
    companion object
}
