package com.belralin.chatgptassist.retrofit.dataClass.image

import androidx.annotation.Keep
import com.belralin.chatgptassist.retrofit.dataClass.ModelId
import com.google.gson.annotations.SerializedName

/** The body of an image request: the prompt and how the images are to be made and sent back. */
@Keep
class ImageCreation(
    @SerializedName("prompt") val prompt: String,
    @SerializedName("n") val n: Int? = null,
    @SerializedName("size") val size: ImageSize? = null,
    @SerializedName("response_format") val responseFormat: ImageResponseFormat? = null,
    @SerializedName("model") val model: ModelId? = null,
    @SerializedName("quality") val quality: Quality? = null,
    @SerializedName("style") val style: Style? = null,
)

/** The size of the images to make. */
@Keep
enum class ImageSize {
    @SerializedName("256x256") is256x256,
    @SerializedName("512x512") is512x512,
    @SerializedName("1024x1024") is1024x1024,
}

/** How the images are sent back: as links or as base64 data. */
@Keep
enum class ImageResponseFormat {
    @SerializedName("url") url,
    @SerializedName("b64_json") base64Json,
}

/** The quality of the images to make. */
@Keep
enum class Quality {
    @SerializedName("standard") Standard,
    @SerializedName("hd") HD,
}

/** The style of the images to make. */
@Keep
enum class Style {
    @SerializedName("vivid") Vivid,
    @SerializedName("natural") Natural,
}
