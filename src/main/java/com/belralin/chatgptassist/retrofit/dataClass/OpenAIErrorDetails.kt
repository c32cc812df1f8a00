/*
 * Models an error reply's details, which Gson fills from the annotated JSON keys; each property is
 * nullable, so a missing key stays null.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OpenAIErrorDetails(
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("param")
    val param: String?,
    @field:SerializedName("type")
    val type: String?
)
