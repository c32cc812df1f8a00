/*
 * Carries a navigation request across component or process boundaries as a Parcelable: target
 * scheme and class, a Bundle of arguments, animations, flags and back-stack options. writeToParcel
 * flattens every field in declaration order, and CREATOR must read them back in that exact order.
 */
package app.season.butterfly

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class AgileRequest(
    val scheme: String,
    val className: String,
    val bundle: Bundle,
    val enterAnim: Int,
    val exitAnim: Int,
    val flags: Int,
    val containerViewId: Int,
    val needResult: Boolean,
    val enableBackStack: Boolean,
    val enableGlobalInterceptor: Boolean,
    val isRoot: Boolean,
    val clearTop: Boolean,
    val singleTop: Boolean,
    val useReplace: Boolean,
    val groupId: String,
    val uniqueTag: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgileRequest> = ParcelCreator(11) as Parcelable.Creator<AgileRequest>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(scheme)
        out.writeString(className)
        out.writeBundle(bundle)
        out.writeInt(enterAnim)
        out.writeInt(exitAnim)
        // The parameter named flags shadows the property, so this.flags is needed to write the
        // request's own flags.
        out.writeInt(this.flags)
        out.writeInt(containerViewId)
        // Booleans go out as ints, 1 for true and 0 for false.
        out.writeInt(if (needResult) 1 else 0)
        out.writeInt(if (enableBackStack) 1 else 0)
        out.writeInt(if (enableGlobalInterceptor) 1 else 0)
        out.writeInt(if (isRoot) 1 else 0)
        out.writeInt(if (clearTop) 1 else 0)
        out.writeInt(if (singleTop) 1 else 0)
        out.writeInt(if (useReplace) 1 else 0)
        out.writeString(groupId)
        out.writeString(uniqueTag)
    }
}
