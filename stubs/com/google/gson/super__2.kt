package com.google.gson

/** R8 name of Gson's GsonBuilder as the request signer calls it: hands on to Gson. */
class super__2 {
    /** create() */
    fun for__3(): Json = Json(GsonBuilder().create())

    /** A Gson instance under the R8 names of its members. */
    class Json(private val gson: Gson) {
        /** toJson */
        fun this__3(value: Any?): String = gson.toJson(value)
    }
}
