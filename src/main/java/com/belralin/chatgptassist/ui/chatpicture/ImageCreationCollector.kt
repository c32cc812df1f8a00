/*
 * Turns each prompt emitted into it into one image-generation request and hands the resulting flow
 * to ImageCollector. createImage builds a one-image HD request for the model in viewModel.typeTwo,
 * logs that model, and then collects. Three known failures are caught. Each one ends the run on
 * the view model with its own status code, an optional error message tied to startTime, a prompt
 * text update and finishCreating.
 */
package com.belralin.chatgptassist.ui.chatpicture

import app.analytics.AnalyticsLogger
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.retrofit.dataClass.ModelId
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageCreation
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageResponseFormat
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageSize
import com.belralin.chatgptassist.retrofit.dataClass.image.Quality
import com.belralin.chatgptassist.retrofit.dataClass.image.Style
import com.belralin.chatgptassist.retrofit.help.CreateImageContentPolicy
import com.belralin.chatgptassist.retrofit.help.CreateImageUnKnowError
import com.belralin.chatgptassist.retrofit.help.ParseOctetStreamGarbled
import com.belralin.chatgptassist.ui.base.BaseChatViewModel
import com.belralin.chatgptassist.util.CatchExceptionType
import app.shim.StringDecoder
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import app.chat3.ImageGenerationTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref
import resource.string
import app.chat.store.MessageSender

class ImageCreationCollector(
    private val viewModel: ChatPictureViewModel,
    private val startTime: Ref.ObjectRef<Long?>,
    private val onFinished: () -> Unit
) : FlowCollector<String> {

    /**
     * Each emitted value is handled to completion before emit returns, so prompts are processed
     * one at a time.
     */
    override suspend fun emit(value: String) {
        createImage(value)
    }

    suspend fun createImage(prompt: String) {
        try {
            // The flow builder is cold, so the request in ImageGenerationTask runs only when
            // collect is called below. The model event is therefore logged first, and failures
            // during generation reach the catch blocks.
            val list = flow(
                ImageGenerationTask(
                    ImageCreation(
                        prompt = prompt,
                        n = 1,
                        size = ImageSize.is1024x1024,
                        responseFormat = ImageResponseFormat.base64Json,
                        model = ModelId(viewModel.typeTwo),
                        quality = Quality.HD,
                        style = Style.Vivid
                    ),
                    null
                )
            )
            AnalyticsLogger.logModelEvent(viewModel.typeTwo)
            // onFinished is passed only to ImageCollector; none of the catch paths here calls it.
            list.collect(
                ImageCollector(viewModel, startTime, prompt, onFinished)
            )
        } catch (e: CreateImageUnKnowError) {
            // Unknown errors set status 3 before the message is saved, unlike the content-policy
            // path, where the status follows it.
            viewModel.getStatus().setValue(3)
            // lastCreateTime is set first so that the saved error message carries the same
            // timestamp.
            viewModel.lastCreateTime = System.currentTimeMillis()
            // The error message is written through MessageSender on the IO dispatcher only when
            // startTime holds a value.
            startTime.element?.let { id ->
                CoroutineLauncher.withContext(
                    DispatcherHolder.io,
                    MessageSender(
                        viewModel.repository,
                        id,
                        string(R.string.requestError),
                        viewModel.lastCreateTime,
                        viewModel.errorCount,
                        2,
                        "",
                        null
                    )
                )
            }
            viewModel.startJob(1, viewModel.startTime)
            // Clearing startTime after the message step keeps the value available to it; reversing
            // the order would skip the message.
            startTime.element = null
            viewModel.updatePromptText()
            viewModel.finishCreating()
        } catch (e: CreateImageContentPolicy) {
            viewModel.lastCreateTime = System.currentTimeMillis()
            startTime.element?.let { id ->
                CoroutineLauncher.withContext(
                    DispatcherHolder.io,
                    MessageSender(
                        viewModel.repository,
                        id,
                        e.message.toString(),
                        viewModel.lastCreateTime,
                        viewModel.requestCount,
                        6,
                        "",
                        null
                    )
                )
            }
            viewModel.getStatus().setValue(6)
            viewModel.startJob(6, viewModel.startTime)
            startTime.element = null
            viewModel.updatePromptText()
            viewModel.finishCreating()
            AnalyticsLogger.logCatchException(
                CatchExceptionType.OpenAI_ContentPolicy,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } catch (e: ParseOctetStreamGarbled) {
            // Garbled-stream errors post a reception-error message through sendMessage and refresh
            // the OpenAI token; startTime.element is left as it is here.
            startTime.element?.let { id ->
                viewModel.sendMessage(
                    string(R.string.content_reception_exception),
                    id,
                    viewModel.startTime,
                    viewModel.getMode(),
                    viewModel.promptType
                )
            }
            BaseChatViewModel.refreshOpenAiToken()
            viewModel.updatePromptText()
            viewModel.finishCreating()
            // Status 5 is set last, after the prompt update and finishCreating.
            viewModel.getStatus().setValue(5)
        }
    }
}
