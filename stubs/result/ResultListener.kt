// Stand-in: activity's ActivityResultCallback as the merged hub app.util6.TaggedValue implements it.
package result

interface ResultListener {
    fun onResult(data: Any?)
}
