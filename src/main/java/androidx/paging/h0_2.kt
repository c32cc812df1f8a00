/*
 * Saves downloaded images into a per-app folder under the public DCIM directory, fans a list of
 * strings out into a merged flow of per-item work, turns an error response body into failures on a
 * result sink, and splits a Bundle result into success and failure callbacks. The class h0_2 holds
 * three untyped arguments and picks one of these routines from an integer kind each time it is
 * invoked, casting the arguments to the types that routine expects.
 */
package androidx.paging

import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.h_2
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.retrofit.dataClass.OpenAIError
import com.belralin.chatgptassist.retrofit.help.ChatMessageErrorException
import com.belralin.chatgptassist.retrofit.help.CreateImageContentPolicy
import com.belralin.chatgptassist.retrofit.help.CreateImageUnKnowError
import com.belralin.chatgptassist.retrofit.help.TokenOverFlow
import com.belralin.chatgptassist.util.download.impl.StringListFlowEmitter
import app.db.ViewDimensions.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import app.shim.StringDecoder
import sink.ResultSink
import sink.ResultSinkImpl
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Returns the saved file, or null if any step throws; the temporary file is only read, never
 * deleted.
 */
internal suspend fun downloadImage(name: String, type: String, tempFile: File): File? {
    try {
        // Falls back to the Utils application when the holder has no context, so the album name
        // can still be read.
        val rContext = AppContextHolder.context ?: Utils.getApp()
        val albumName = rContext.getString(R.string.app_name)
        val galleryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val photoDir = File(galleryPath, albumName)
        if (!photoDir.exists()) photoDir.mkdirs()
        // A file with the same name and type is overwritten, because FileOutputStream truncates it
        // before the copy.
        val imageFile = File(photoDir, "${name}.${type}")
        if (!imageFile.exists()) imageFile.createNewFile()
        FileInputStream(tempFile).use { input ->
            FileOutputStream(imageFile).use { output ->
                input.copyTo(output)
            }
        }

        // The media scanner is told about the copy so it appears in the gallery.
        FileUtils.notifySystemToScan(imageFile)
        return imageFile
    } catch (e: Exception) {
        return null
    }
}

internal fun buildStringFlow(stringList: List<String>, types: String, tempFile: File): Flow<Any?> {
    // An empty list yields a flow that completes at once and never starts any per-item work.
    if (stringList.isEmpty()) return emptyFlow()

    // at most three entries are handled in parallel
    val concurrency = stringList.size.coerceIn(1, 3)

    // Each emitted string starts its own inner flow; with 5 entries concurrency is 3, so at most
    // three inner flows run at once, and with 2 entries both run together.
    return public__2<String>(StringListFlowEmitter(stringList, null))
        .flatMapMerge(concurrency) { url ->
            public__2<Any?>(h_2(types, url, tempFile, null, 5))
        }
        .flowOn(Dispatchers.IO)
}

/**
 * 上报错误信息
 */
internal suspend fun Response<*>.reportErrorBody(gson: Gson, send: ResultSink) {
    // Does nothing when the response has no error body; the body and its reader are closed on
    // every path.
    this.errorBody()?.use { body ->
        body.charStream().use { reader ->
            try {
                // Any parse failure goes to the catch below and is passed to the sink as it is.
                val openAIError = gson.fromJson(reader, OpenAIError::class.java)
                if (openAIError.detail?.toString()
                        ?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true
                ) {
                    (send as ResultSinkImpl).fail(ChatMessageErrorException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }
                // These checks are not exclusive, so one detail can match several of them.
                if (openAIError.detail?.toString()
                        ?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true
                ) {
                    (send as ResultSinkImpl).fail(ChatMessageErrorException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }
                if (openAIError.detail?.toString()
                        ?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true
                ) {
                    (send as ResultSinkImpl).fail(TokenOverFlow(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }
                // This last check always ends in a failure, either a content-policy error or an
                // unknown-image error, each built from the detail message.
                if (openAIError.detail?.toString()
                        ?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true
                ) {
                    (send as ResultSinkImpl).fail(CreateImageContentPolicy(openAIError.detail?.message.toString()))
                } else {
                    (send as ResultSinkImpl).fail(CreateImageUnKnowError(openAIError.detail?.message.toString()))
                }
            } catch (e: Exception) {
                (send as ResultSinkImpl).fail(e)
            }
        }
    }
}

internal fun Result<Bundle?>.deliverResult(success: (bundle: Bundle?) -> Unit, fail: (Throwable) -> Unit) {
    // On success the callback receives the held value, which may be null; the default Bundle is
    // returned only for a failed result, so it is never used here.
    if (isSuccess) {
        success.invoke(getOrDefault(Bundle()))
    } else {
        // A failure with no stored exception still reaches the callback, as a new Throwable.
        fail.invoke(exceptionOrNull() ?: Throwable())
    }
}

/** The flow block of [StringListFlowEmitter] over [items], typed as the plain two-argument function R8 made of it. */
@Suppress("UNCHECKED_CAST")
internal fun StringListFlowEmitter(items: List<String>, completion: kotlin.coroutines.Continuation<*>?): Function2<Any?, Any?, Any?> {
    // The completion argument is ignored; only the item list reaches the emitter.
    val block: suspend (kotlinx.coroutines.flow.FlowCollector<Any>) -> Unit = { StringListFlowEmitter(items).invoke(it) }
    return block as Function2<Any?, Any?, Any?>
}

/**
 * The image and file blocks of this file that R8 merged under one class; [kind] picks the one that runs:
 * 1, saving [first] (a name), [second] (a type) from the file [third] into the album; 3, the flow over the
 * files [first] from [second] into [third]; 4, reporting the error of the answer [first] (read with the
 * Gson [second]) to the producer [third].
 */
class h0_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = when (kind) {
        1 -> downloadImage(first as String, second as String, third as File)
        3 -> buildStringFlow(first as List<String>, second as String, third as File)
        // Kinds other than 1, 3 and 4 throw IllegalArgumentException.
        4 -> (first as Response<*>).reportErrorBody(second as Gson, third as ResultSink)
        else -> throw IllegalArgumentException("h0_2 kind $kind")
    }
}
