package com.belralin.chatgptassist.retrofit.dataClass.image

import androidx.annotation.Keep
import com.belralin.chatgptassist.retrofit.dataClass.ModelId
import w5.new__2

/** The body of an image request: the prompt and how the images are to be made and sent back. */
@Keep
class ImageCreation(
    @new__2("prompt") val prompt: String,
    @new__2("n") val n: Int? = null,
    @new__2("size") val size: ImageSize? = null,
    @new__2("response_format") val responseFormat: ImageResponseFormat? = null,
    @new__2("model") val model: ModelId? = null,
    @new__2("quality") val quality: Quality? = null,
    @new__2("style") val style: Style? = null,
)

/** The size of the images to make. */
@Keep
enum class ImageSize {
    @new__2("256x256") is256x256,
    @new__2("512x512") is512x512,
    @new__2("1024x1024") is1024x1024,
}

/** How the images are sent back: as links or as base64 data. */
@Keep
enum class ImageResponseFormat {
    @new__2("url") url,
    @new__2("b64_json") base64Json,
}

/** The quality of the images to make. */
@Keep
enum class Quality {
    @new__2("standard") Standard,
    @new__2("hd") HD,
}

/** The style of the images to make. */
@Keep
enum class Style {
    @new__2("vivid") Vivid,
    @new__2("natural") Natural,
}
