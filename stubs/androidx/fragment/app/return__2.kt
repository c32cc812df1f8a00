// R8 name of fragment's Fragment, as the router's back stack (app.util6.TaggedValue) tests destinations with it.
package androidx.fragment.app

@Suppress("ClassName")
typealias return__2 = Fragment
