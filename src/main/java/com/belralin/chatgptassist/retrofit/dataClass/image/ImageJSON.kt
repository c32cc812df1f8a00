package com.belralin.chatgptassist.retrofit.dataClass.image

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One generated image of the image API's answer: its base64 data and the prompt the model used. */
@Keep
data class ImageJSON(
    @SerializedName("b64_json") val b64JSON: String? = null,
    @SerializedName("revised_prompt") val revisedPrompt: String? = null,
)

/** The image API's answer: the generated images. */
@Keep
data class ListImageJSON(
    @SerializedName("created") val created: Long? = null,
    @SerializedName("data") val data: List<ImageJSON>? = null,
)
