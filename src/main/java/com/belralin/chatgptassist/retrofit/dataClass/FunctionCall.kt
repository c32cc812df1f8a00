package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import json.JsonKey
import app.shim.StringDecoder

@Keep
data class FunctionCall(
    @JsonKey("name") val nameOrNull: String? = null,
    @JsonKey("arguments") val argumentsOrNull: String? = null
) {
    /**
     * Get the name of the function.
     *
     * @return The name.
     */
    val name: String
        get() = nameOrNull ?: throw IllegalArgumentException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    /**
     * Get the arguments to this function.
     *
     * @return The arguments.
     */
    val arguments: String
        get() = argumentsOrNull ?: throw IllegalArgumentException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
}
