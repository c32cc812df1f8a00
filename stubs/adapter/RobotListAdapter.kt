// Stand-in: an interface that R8 renamed and that the merged hub app.shim.CompatHub implements (a provider
// of a new object), with the member the hub defines. Nothing in the app calls it through it.
package adapter

interface RobotListAdapter {
    fun get(): Any
}
