// An interface that the merged hub app.util6.TaggedValue implements (a provider of its value).
package holder

interface ValueHolder {
    fun provide(): Any?
}
