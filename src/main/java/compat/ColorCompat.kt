/*
 * Resolves a colour resource id to its colour value through ContextCompat.
 */
package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** A colour resource's value. */
object ColorCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
