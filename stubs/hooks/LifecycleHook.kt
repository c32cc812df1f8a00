// Stand-in: an interface that R8 renamed and that the merged hub app.shim.CompatHub implements (told of
// its owner's start and events), with the members the hub defines. Nothing in the app calls them through it.
package hooks

interface LifecycleHook {
    fun onInit()

    fun onEvent(i: Int, objects: Any?)
}
