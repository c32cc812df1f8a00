// Stand-in: an interface under its R8 name that the merged hub app.util6.TaggedValue implements, with the
// members the hub defines (a provided package name, a flag change). Nothing in the app calls them through it.
package androidx.appcompat.widget

@Suppress("ClassName")
interface import__2 {
    fun get(): String

    fun public__3(type: Boolean)
}
