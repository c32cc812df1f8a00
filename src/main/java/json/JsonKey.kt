package json

/** The JSON field name of a property: Gson's own annotation, under the name the data classes use. */
typealias JsonKey = com.google.gson.annotations.SerializedName
