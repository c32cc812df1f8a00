// Stand-in: material's ExtendedFloatingActionButton.Size as the merged hub request.CallbackAdapter implements
// it: the button's size and paddings in one of its states.
package fabsize

import android.view.ViewGroup

interface FabSize {
    fun getWidth(): Int

    fun getHeight(): Int

    fun getExtraStart(): Int

    fun getExtraEnd(): Int

    fun getLayoutParams(): ViewGroup.LayoutParams
}
