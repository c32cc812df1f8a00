package com.belralin.chatgptassist.ui.chatpicture

import androidx.lifecycle.throws__2
import app.chat.store.MessageRepository
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest
import com.belralin.chatgptassist.retrofit.dataClass.ChatMessage
import com.belralin.chatgptassist.retrofit.dataClass.ChatRole
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageJSON
import utils.ColorUtils
import kotlin.coroutines.CoroutineContext

/*
 * The calls of the image screen in the forms its code makes them (R8 merged or renamed them).
 */

/** The image request of [prompt]: one user message that carries it. */
fun ChatCompletionRequest(prompt: String): ChatCompletionRequest =
    ChatCompletionRequest(model = "", messages = listOf(ChatMessage(role = ChatRole.User, content = prompt)))

/** The image's base64 data and the prompt that the model used. */
fun ImageJSON.getB64JSON(): String? = b64JSON

fun ImageJSON.getRevisedPrompt(): String? = revisedPrompt

/** Runs the file block [block] (it saves an image and gives its path) on [context]. */
internal suspend fun withContext(context: CoroutineContext, block: throws__2): String? =
    CoroutineLauncher.withContext(context, block) as String?

/** Saves the generated [image] to a file and stores it in message [messageId] as a finished image. */
suspend fun MessageRepository.updateMessage(messageId: Long, image: ImageJSON) {
    val path = withContext(DispatcherHolder.dispatcher, throws__2(image.b64JSON, ColorUtils.generateLabel(), null, 5))
    updateMessage(messageId, image.revisedPrompt.orEmpty(), path.orEmpty())
}
