/*
 * Turns the error body of a failed HTTP response into reports on the ChatChannel behind errorSink.
 * The body is parsed as an OpenAIError. The detail text is then tested against three encoded
 * markers in turn, each match reporting its own exception. A match on detail.code instead re-emits
 * the user's last message and stops. Any other case reports the detail message, and a failure
 * while reading or parsing reports a fixed encoded message.
 */
package app.chat3

import app.shim.StringDecoder
import com.google.gson.Gson
import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest
import com.belralin.chatgptassist.retrofit.dataClass.OpenAIError
import com.belralin.chatgptassist.retrofit.help.ChatMessageErrorException
import com.belralin.chatgptassist.retrofit.help.TokenOverFlow
import app.channel.ChatChannel
import app.channel.ChatScope
import retrofit2.Response

class ErrorResponseHandler(
    private val response: Response<*>,
    private val gson: Gson,
    private val errorSink: ChatScope,
    private val request: ChatCompletionRequest
){
    suspend fun handle() {
        // A response without an error body returns without reporting anything.
        val errorBody = response.errorBody() ?: return
        // Both use blocks close the reader and the body even when parsing or reporting throws.
        errorBody.use { rb ->
            rb.charStream().use { reader ->
                try {
                    // Malformed JSON throws here, and the catch below handles it.
                    val openAIError = gson.fromJson(reader, OpenAIError::class.java)
                    // None of the three text checks returns, so a matching detail still reaches
                    // the later checks and the generic report at the end. errorSink must be a
                    // ChatChannel or the cast throws.
                    openAIError.detail?.let { dt ->
                        if (dt.toString().contains(StringDecoder.decode(byteArrayOf(-14, 6, 61, -106, 102, -113, -109, -102, -14, 13, 32, -105, 95, -104, -113, -106, -17, 9), byteArrayOf()), ignoreCase = false)) {
                            (errorSink as ChatChannel).report(
                                ChatMessageErrorException(StringDecoder.decode(byteArrayOf(67, -99, -100, 97, 2, 95, 99, 97, 67, -106, -127, 96, 59, 72, 127, 109, 94, -110), byteArrayOf()))
                            )
                        }
                    }
                    openAIError.detail?.let { dt ->
                        if (dt.toString().contains(StringDecoder.decode(byteArrayOf(74, 43, 21, 13, 61, -38, -62, -101, 79, 45, 23, 1, 60, -35, -64, -91, 95, 45, 18), byteArrayOf()), ignoreCase = false)) {
                            (errorSink as ChatChannel).report(
                                ChatMessageErrorException(StringDecoder.decode(byteArrayOf(-18, -13, 85, 49, 19, -84, 38, -44, -21, -11, 87, 61, 18, -85, 36, -22, -5, -11, 82), byteArrayOf()))
                            )
                        }
                    }
                    // This match reports TokenOverFlow rather than ChatMessageErrorException.
                    openAIError.detail?.let { dt ->
                        if (dt.toString().contains(StringDecoder.decode(byteArrayOf(-75, 114, -65, -5, -119, 105, 99, -33, -70, 120, -65, -24, -104, 121, 72, -27, -82, 126, -76, -22, -120, 116, 115), byteArrayOf()), ignoreCase = false)) {
                            (errorSink as ChatChannel).report(
                                TokenOverFlow(StringDecoder.decode(byteArrayOf(49, -77, 29, -64, -101, -84, -35, 14, 32, -82, 48, -55, -102, -124), byteArrayOf()))
                            )
                        }
                    }

                    // This is the only early exit. When detail.code contains the marker, no error
                    // is reported.
                    openAIError.detail?.let { dt ->
                        dt.code?.let { code ->
                            if (code.contains(StringDecoder.decode(byteArrayOf(77, 65, 11, 9, 111, -67, 68, -48, 79, 64, 28), byteArrayOf()), ignoreCase = false)) {
                                // last() throws NoSuchElementException on an empty message list,
                                // which the catch turns into the fixed error report.
                                val question = request.messages.last().content.toString()
                                (errorSink as ChatChannel).emitter.emit(question)
                                return
                            }
                        }
                    }

                    val msg = openAIError.detail?.message
                    // With no detail or no message, toString on null yields the text "null", and
                    // that text is reported.
                    val errorMessage = msg.toString()
                    val exception = Exception(errorMessage)
                    (errorSink as ChatChannel).report(exception)

                } catch (ex: Exception) {
                    // This reports any exception raised by the parsing, checks or emitting above.
                    val exception = Exception(StringDecoder.decode(byteArrayOf(-14, -21, 92, -71, -41, 123, -106, 25, -8, -46, 64, -72, -26, 66, -127, 4, -25, -9, 65), byteArrayOf()))
                    (errorSink as ChatChannel).report(exception)
                }
            }
        }
    }
}
