// Stand-in: an interface that R8 renamed and that the merged hub app.shim.CompatHub implements (an ad view's
// lifecycle), with the members the hub defines. Nothing in the app calls them through it.
package ad

interface FullAdFragment {
    fun onPause()

    fun onResume()

    fun destroy()
}
