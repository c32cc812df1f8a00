package w5

/** R8 name of Gson's @SerializedName, which the app's JSON data classes carry: hands on to Gson. */
typealias new__2 = com.google.gson.annotations.SerializedName
