// Stand-in: an interface that R8 renamed and that the merged hub app.misc.MultiFactory implements (a
// provider of tile states and of a scale), with the members the hub defines. Nothing in the app calls them
// through it.
package state

import model.State

interface StateProvider {
    fun createState(): State

    fun isVisible(tile: Float): Boolean

    fun isSelected(tile: Float): Boolean

    fun getScale(): Float

    fun isEmpty(): Boolean

    fun minimum_videos(): Float
}
