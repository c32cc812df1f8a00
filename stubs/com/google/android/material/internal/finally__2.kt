// Stand-in: R8 name of material's ViewUtils.OnApplyWindowInsetsListener as the merged hub app.util6.TaggedValue
// implements it: [case__2] applies [insets] to [view] with its initial [padding].
package com.google.android.material.internal

import android.view.View
import compat.InsetsSnapshot

@Suppress("ClassName")
interface finally__2 {
    fun case__2(view: View, insets: InsetsSnapshot, padding: package__2): InsetsSnapshot
}
