// Stand-in: R8 name of fragment's FragmentLifecycleCallbacksHolder: the lifecycle [callbacks] that a
// fragment manager calls, and whether it calls them for child fragments too ([recursive]).
package androidx.fragment.app

@Suppress("ClassName")
class f_2(@JvmField val callbacks: FragmentManager.FragmentLifecycleCallbacks, @JvmField val recursive: Boolean = false)
