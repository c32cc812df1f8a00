/*
 * Saves each emitted image, then closes the generation session. emit passes every value to
 * saveImage. saveImage runs a block on another context that turns the base64 data and a generated
 * label into a path, and fails if no path comes back. When imageHolder holds a pending id, it
 * stores the image under that id, using the revised prompt when there is one and the original
 * prompt otherwise. It then updates the view model's timing and counters, clears the pending id,
 * adds one to the stored image count, calls onDone and cancels the session job.
 */
package com.belralin.chatgptassist.ui.chatpicture

import androidx.lifecycle.throws__2
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageJSON
import com.belralin.chatgptassist.util.MyMMKV
import e9.l_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder
import store.CheckStateLambda
import utils.ColorUtils

class ImageCollector(
    private val viewModel: ChatPictureViewModel,
    private val imageHolder: Ref.ObjectRef<Long?>,
    private val prompt: String,
    private val onDone: () -> Unit
) : FlowCollector<ImageJSON> {

    override suspend fun emit(value: ImageJSON) {
        saveImage(value)
    }

    suspend fun saveImage(image: ImageJSON) {
        val base64Image = image.getB64JSON()
        val randomName = ColorUtils.generateLabel()
        val imagePath = withContext(
            l_2.new__3,
            throws__2(base64Image, randomName, null, 5)
        )
        // This is set before the null check, so lastCreateTime moves forward even when saving
        // fails and the exception is thrown.
        viewModel.lastCreateTime = System.currentTimeMillis()
        if (imagePath == null) {
            throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // Only stored when a pending id is present
        imageHolder.element?.toLong()?.let { messageId ->
            withContext(
                l_2.new__3,
                CheckStateLambda(
                    viewModel.getRepository(),
                    messageId,
                    image.getRevisedPrompt() ?: prompt,
                    viewModel.lastCreateTime,
                    viewModel.createCount,
                    1,
                    imagePath,
                    null
                )
            )
        }

        viewModel.startJob(1, viewModel.startTime)
        // It is set again here, so the stored record keeps the time taken before startJob while
        // lastCreateTime ends at the moment of completion.
        viewModel.lastCreateTime = System.currentTimeMillis()
        // The id is cleared, so a later emission stores nothing unless a new pending id is set.
        imageHolder.element = null
        MyMMKV.changeCreateImageNumber(1)
        onDone()
        (viewModel.collectionJob.value as PictureSessionHolder).job?.cancel(null)
        viewModel.refreshCounters()
    }
}
