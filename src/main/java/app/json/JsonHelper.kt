package app.json

import com.google.gson.GsonBuilder

/** JSON of the app's data classes (Gson). */
object JsonHelper {
    @JvmStatic
    fun toJson(value: Any?): String = GsonBuilder().create().toJson(value)
}
