/*
 * Reads a server-sent event response line by line and forwards each parsed chunk into the chat
 * channel. Lines carrying a decoded prefix are stripped, checked for a decoded start marker,
 * parsed into ChatCompletionChunk and sent. Other lines are scanned for decoded error markers,
 * each of which closes the channel with its own exception. The loop ends at the end-of-stream
 * marker or when the body runs out. After that the channel is closed normally, which has no effect
 * if an error already closed it.
 */
package app.chat3

import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import app.channel.ChatScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionChunk
import com.belralin.chatgptassist.retrofit.help.ChatMessageErrorException
import com.belralin.chatgptassist.retrofit.help.TokenOverFlow
import com.belralin.chatgptassist.util.CatchExceptionType
import okhttp3.ResponseBody
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.text.Charsets

object StreamReadCoroutine {
    suspend fun run(responseBody: ResponseBody, gson: Gson, chatChannel: ChatScope) {
        // use closes the reader and stream even when an exception escapes, releasing the
        // connection. The reads are blocking I/O on the calling thread.
        responseBody.byteStream().use { stream ->
            BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { reader ->

                for (jsonLine in reader.lineSequence()) {
                    // End-of-stream marker
                    if (jsonLine.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        // Breaking still reaches close(null) below, so the end marker completes
                        // the flow normally.
                        break
                    }

                    if (jsonLine.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        // trim drops the whitespace between the prefix and the payload.
                        val jsonData = jsonLine.removePrefix(StringDecoder.decode(byteArrayOf(), byteArrayOf())).trim()
                        try {
                            // Payloads that do not start with this marker are dropped without
                            // notice.
                            if (jsonData.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                                val response = gson.fromJson(
                                    jsonData,
                                    ChatCompletionChunk::class.java
                                )
                                // send suspends while the channel buffer is full, which pauses
                                // reading. Any failure here, parse or send, is caught below and
                                // reading carries on.
                                chatChannel.send(response)
                            }
                        } catch (e: Exception) {
                            // Only JSON syntax errors are logged; every other exception is
                            // swallowed without a trace.
                            if (e is JsonSyntaxException) {
                                AnalyticsLogger.logCatchException(
                                    CatchExceptionType.JSON_EXCEPTION,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            }
                        }
                        // Skipping ahead ensures a prefixed line is never checked against the
                        // error markers below.
                        continue
                    }

                    if (jsonLine.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        // Closing does not end the loop: later lines are still read, and later
                        // sends onto the closed channel throw and are swallowed.
                        chatChannel.close(
                            ChatMessageErrorException(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        )
                    }

                    if (jsonLine.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        chatChannel.close(
                            ChatMessageErrorException(
                                StringDecoder.decode(
                                    byteArrayOf(), byteArrayOf()
                                )
                            )
                        )
                    }

                    if (jsonLine.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        // A distinct exception type lets the collector tell this case apart from
                        // the generic message errors above.
                        chatChannel.close(TokenOverFlow(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    }
                }

                // A null cause means normal completion. If an error marker already closed the
                // channel, this call returns false and the earlier exception stands.
                chatChannel.close(null)
            }
        }
    }
}
