/*
 * Declares Retrofit GET endpoints whose full address is supplied on each call through @Url.
 */
package app.chat3

import com.belralin.chatgptassist.retrofit.dataClass.UpDataVersion
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface UpdateApi {
    @GET
    suspend fun getUpdateVersion( @Url fileUrl: String, ) :UpDataVersion

    /**
     * Unlike the suspend method above, both download methods return a Call that the caller must
     * execute or enqueue.
     */
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>

    @GET
    fun downloadFileRaw(@Url fileUrl: String): Call<ResponseBody>
}
