// Stand-in: material's TextAppearanceFontCallback as the merged hub request.CallbackAdapter implements it.
package fontres

import android.graphics.Typeface

interface TypefaceApplier {
    fun setTypeface(typeface: Typeface?)
}
