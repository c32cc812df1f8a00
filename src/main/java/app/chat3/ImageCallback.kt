/*
 * Routes the outcome of a Retrofit call into a producer that must be a ChatChannel, since every
 * error path casts it to one. The constructor's code picks the handling: for "0" this class reads
 * the answer itself, and for any other code it passes the response to ResponseHandler or h0_2 on
 * the IO dispatcher. For code "0", a success logs a numeric header as an analytics event and hands
 * the body to AdSlotWrapper. A failed status is parsed as an error body and checked against
 * several markers, and each match fails the channel. Transport failures reach onFailure, which
 * maps them to typed exceptions for code "0" and passes them through StringDecoder for other
 * codes.
 */
package app.chat3

import app.analytics.AnalyticsLogger
import app.channel.ChatChannel
import app.channel.ChatScope
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import resource.ResourceHelper
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.retrofit.dataClass.OpenAIError
import com.belralin.chatgptassist.retrofit.help.ChatMessageErrorException
import com.belralin.chatgptassist.retrofit.help.Moderations
import com.belralin.chatgptassist.retrofit.help.TokenOverFlow
import com.belralin.chatgptassist.util.download.tipsJson.ResponseHandler
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

// 自定义 Callback 实现
class ImageCallback(private val producer: ChatScope,private val gson: com.google.gson.Gson,private val code: Int) : Callback<ResponseBody> {
    /**
     * Runs once per finished HTTP exchange; any status, including 4xx and 5xx, arrives here and
     * not in onFailure.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // The Int is compared as text, so 0 takes the first branch and any other value, such as
        // the 1 that ImageGenerationTask passes, takes the else branch.
        when (code.toString()) {
            "0" -> {
                if (response.isSuccessful) {
                    // A missing or non-numeric header gives null, so the analytics event is logged
                    // only when the header parses as a Long.
                    val currentTime = response.headers()[app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf()).toString()]?.toLongOrNull()
                    if(currentTime != null){
                        // The header's numeric value is logged as a long event under a decoded
                        // event name.
                        AnalyticsLogger.logLongEvent(currentTime, app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf()).toString())
                    }
                    // Only a non-null body is handed on, and nothing is launched here when the
                    // body is null.
                    val responseBody = response.body() as ResponseBody?
                    if (responseBody != null) {
                        // Reading and parsing the body runs off the callback thread, on the IO
                        // dispatcher, within the producer's scope.
                        CoroutineLauncher.runHeavy(producer, DispatcherHolder.ioDispatcher, block = AdSlotWrapper(
                            responseBody = responseBody,
                            gson = gson,
                            producer = producer,
                            null
                        ))
                    }
                } else {
                    // This text is read before the error body is consumed and is appended to the
                    // status-code error built at the end.
                    val value = LazyTexts.text.value
                    val statusCode = response.code()
                    val errorBody = response.errorBody()
                    // With an error body the outcome is decided after parsing, and without one the
                    // else branch below finishes the channel.
                    if (errorBody != null){
                        // use closes the error body once parsing ends, also when parsing throws.
                        errorBody.use {
                            try {
                                // Gson reads straight from the character stream, so the body is
                                // consumed once, here.
                                val parsedObj: OpenAIError = gson.fromJson(errorBody.charStream(), OpenAIError::class.java)
                                // Each marker check runs on its own, so one detail can match
                                // several checks and call fail more than once.
                                if (parsedObj.detail?.toString()?.contains(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf())) == true) {
                                    (producer as ChatChannel).fail(ChatMessageErrorException(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf())))
                                }
                                if (parsedObj.detail?.toString()?.contains(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf())) == true) {
                                    (producer as ChatChannel).fail(ChatMessageErrorException(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf())))
                                }
                                // A matching detail is reported as TokenOverFlow with a decoded
                                // message.
                                if (parsedObj.detail?.toString()?.contains(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf())) == true){
                                    val te = TokenOverFlow(
                                        app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf())
                                    )
                                    (producer as ChatChannel).fail(te)
                                }
                                // This check looks at detail.code instead of the detail's text,
                                // and a match fails the channel with Moderations.
                                if(parsedObj.detail?.code?.contains(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf())) == true){
                                    // The server's message is used when present, and the localized
                                    // openai_moderations string otherwise.
                                    val cp = Moderations(
                                        "${parsedObj.detail?.message ?: ResourceHelper.msgSource(
                                            R.string.openai_moderations
                                        )}"
                                    )
                                    (producer as ChatChannel).fail(cp)
                                }
                            } catch (_: Throwable){
                                // An error body that can't be read ends the request as a server error (below)
                            }
                            // A closed channel keeps its first error: this one ends a request that no check ended
                            (producer as ChatChannel).fail(Exception("${statusCode}Server error: $value"))
                        }
                    } else {
                        // The error text here is only the status code followed by "Server error:
                        // ", for example "502Server error: ". The channel is finished with false
                        // through finish, not through fail.
                        val e = Exception("${response.code()}Server error: ")
                        (producer as ChatChannel).channel.finish(false, e)
                    }
                }
            }
            else -> {
                // Other codes
                if (response.isSuccessful) {
                    // Other codes hand the whole successful Response, not only its body, to
                    // ResponseHandler.
                    CoroutineLauncher.runHeavy(producer, DispatcherHolder.ioDispatcher, block = ResponseHandler<Any>(
                        response = response, // Pass the successful response
                        producer = producer,
                        gson = gson,
                        null
                    ))
                } else {
                    // Failed responses for other codes go to h0_2 along with gson, the producer
                    // and the extra arguments.
                    CoroutineLauncher.runHeavy(producer, DispatcherHolder.ioDispatcher, block = androidx.paging.h0_2(
                        response, // Pass the failed response
                        gson,
                        producer,
                        null,
                        4
                    ))
                }
            }
        }
    }
    /**
     * Called when no HTTP response arrived, for example on a timeout, a DNS failure or a cancelled
     * call.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        when (code.toString()) {
            "0" -> {
                // SocketTimeoutException and UnknownHostException are both IOExceptions, so they
                // must be matched before the IOException branch or they would be reported as
                // generic network errors.
                when (t) {
                    is SocketTimeoutException -> {
                        (producer as ChatChannel).fail(
                            TimeoutException(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf()).toString())
                        )
                    }
                    is UnknownHostException -> {
                        (producer as ChatChannel).fail(
                            UnknownHostException(
                                app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf()).toString()
                            )
                        )
                    }
                    is IOException -> {
                        // 捕获 I/O 操作超时的情况
                        if (t.message?.contains(
                                app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf()).toString(),
                                ignoreCase = true
                            ) == true
                        ) {
                            (producer as ChatChannel).fail(
                                TimeoutException("I/O operation timeout occurred. Details: ${t.message}")
                            )
                        } else {
                            (producer as ChatChannel).fail(IOException("Network error occurred. Details: ${t.message}"))
                        }
                    }
                    else -> {
                        (producer as ChatChannel).fail(Exception(t))
                    }
                }
            }
            else -> {
                // For other codes the throwable is first wrapped by wrapThrow and then passed
                // through gutting, and the result is what fails the channel.
                val wow: Throwable = app.shim.StringDecoder.gutting(app.shim.StringDecoder.wrapThrow(t))
                (producer as ChatChannel).fail(wow)
            }
        }
    }
}
