package api

import app.chat3.ImageGenerationTask
import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageCreation
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageJSON
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageResponseFormat
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The image requests of the image screen. */
object ChatApi {
    /**
     * Asks the image endpoint (`v1/images/generations`, through [ImageGenerationTask]) for one image
     * of the prompt that [request] ends with, and emits the images of the answer.
     */
    @JvmStatic
    fun createImage(request: ChatCompletionRequest): Flow<ImageJSON> = flow(
        ImageGenerationTask(
            ImageCreation(
                prompt = request.messages.lastOrNull()?.content.orEmpty(),
                n = 1,
                size = ImageSize.is1024x1024,
                responseFormat = ImageResponseFormat.base64Json,
            )
        )
    )
}
