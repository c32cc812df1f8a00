/*
 * Holds one Retrofit instance, built when the object is first accessed. Its OkHttp client has
 * 60-second connect, read and write timeouts, and it uses a Gson converter. Every service from
 * createService shares that client and base URL.
 */
package app.chat3

import app.shim.StringDecoder
import com.google.gson.GsonBuilder
import resource.ResourceHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {
    val retrofit: Retrofit

    init {
        val retrofitBuilder = Retrofit.Builder()
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        val okHttpClient = okHttpClientBuilder.build()

        // ResourceHelper.baseUrl wins when it is non-null; otherwise a decoded constant is used.
        // Retrofit's baseUrl rejects a URL with a path that does not end in a slash, which
        // relative paths such as v1/chat/completions rely on.
        retrofit = retrofitBuilder
            .client(okHttpClient)
            .baseUrl(ResourceHelper.baseUrl ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()

    }

    // Public method to create the Retrofit service
    fun <T> createService(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }


}
