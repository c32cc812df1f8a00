/*
 * Holds the token counts that Gson reads from a reply's usage object.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to null, Kotlin adds a no-argument constructor, and any absent
 * count stays null.
 */
@Keep
data class Usage(
    @field:SerializedName("prompt_tokens")
    val promptTokens: Int? = null,
    @field:SerializedName("completion_tokens")
    val completionTokens: Int? = null,
    @field:SerializedName("total_tokens")
    val totalTokens: Int? = null
)
