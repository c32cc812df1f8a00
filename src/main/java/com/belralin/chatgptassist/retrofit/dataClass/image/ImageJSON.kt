package com.belralin.chatgptassist.retrofit.dataClass.image

import androidx.annotation.Keep
import w5.new__2

/** One generated image of the image API's answer: its base64 data and the prompt the model used. */
@Keep
data class ImageJSON(
    @new__2("b64_json") val b64JSON: String? = null,
    @new__2("revised_prompt") val revisedPrompt: String? = null,
)

/** The image API's answer: the generated images. */
@Keep
data class ListImageJSON(
    @new__2("created") val created: Long? = null,
    @new__2("data") val data: List<ImageJSON>? = null,
)
