// An interface that the merged hub app.util6.TaggedValue implements (a function of one value).
package transform

interface ValueTransform {
    fun apply(block: Any?): Any?
}
