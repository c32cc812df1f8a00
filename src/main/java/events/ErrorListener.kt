package events

/** Told of an error [code] with its [value] (the merged hub app.misc.MultiFactory implements it). */
interface ErrorListener {
    fun handleError(code: Int, value: Any?)
}
