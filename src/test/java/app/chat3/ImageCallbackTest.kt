/*
 * Feeds ImageCallback a made-up retrofit response inside ChatChannel.flow and reads the error that
 * the flow's first element fails with. An error reply, JSON or not, ends the flow with a message
 * of the status code, then "Server error: " and LazyTexts.text. An octet-stream body that is not
 * JSON, under kind 1, ends it with ParseOctetStreamGarbled.
 */
package app.chat3

import app.channel.ChatChannel
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.belralin.chatgptassist.retrofit.help.ParseOctetStreamGarbled
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Response

/** A request's error reply or unreadable answer, as the request's callback hands it to the flow that waits for the answer. */
@RunWith(RobolectricTestRunner::class)
class ImageCallbackTest {
    /**
     * A Call proxy that answers every method with null; the tests need a Call only to hand to
     * onResponse.
     */
    @Suppress("UNCHECKED_CAST")
    private val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null } as Call<ResponseBody>

    @Test
    fun anErrorReplyThatNoCheckNamesOrThatCannotBeReadStillEndsTheRequest() {
        for (body in listOf("{}", "not json")) {
            val flow = ChatChannel.flow<Any?> { ImageCallback(it, Gson(), 0).onResponse(call, Response.error(500, body.toResponseBody())) }
            // withTimeout caps the wait at five seconds, so a callback that never ends the flow
            // fails the test instead of hanging it.
            val error = runBlocking { withTimeout(5_000) { runCatching { flow.first() }.exceptionOrNull() } }
            assertEquals("500Server error: ${LazyTexts.text.value}", error?.message)
        }
    }

    @Test
    fun anImageAnswerThatIsNotJsonEndsAsAGarbledOctetStream() {
        val body = "\u0000garbled".toResponseBody("application/octet-stream".toMediaType())
        val flow = ChatChannel.flow<Any?> { ImageCallback(it, Gson(), 1).onResponse(call, Response.success(body)) }
        val error = runBlocking { withTimeout(5_000) { runCatching { flow.first() }.exceptionOrNull() } }
        assertTrue("$error", error is ParseOctetStreamGarbled)
    }
}
