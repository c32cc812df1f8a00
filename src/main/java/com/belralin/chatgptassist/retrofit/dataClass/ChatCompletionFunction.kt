/*
 * Describes one function offered to the model: a name, an optional description, and parameters
 * typed as java.security.Policy.Parameters.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import java.security.Policy
import com.google.gson.annotations.SerializedName

@Keep
data class ChatCompletionFunction(

    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("parameters") val parameters: Policy.Parameters,
)
