// Stand-in: an interface that R8 renamed and that the merged hub app.shim.CompatHub implements (an ad
// request's options, set one by one), with the members the hub defines. Nothing in the app calls them
// through it.
package adconfig

interface FullAdFragment {
    fun withFlag(flag: Boolean): FullAdFragment

    fun withValue(flag: Boolean): FullAdFragment
}
