package json

import com.google.gson.Gson

/** Turns values into JSON text. */
object JsonConverter {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
