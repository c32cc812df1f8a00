/*
 * Rebuilds one of twelve parcelable shapes, chosen by the type fixed at construction, so one
 * Parcelable.Creator class serves many unrelated classes. createFromParcel either hands the parcel
 * to the target class's own CREATOR or reads fields in exactly the order the matching writer put
 * them. newArray allocates an array of that same class. Every type outside 0 through 10 is treated
 * as an AgileRequest by both methods, so the type given at construction must match the bytes
 * waiting in the parcel.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.google.android.gms.common.internal.BinderWrapper
import com.google.android.gms.fido.fido2.api.common.zzax
import com.google.android.gms.fido.fido2.api.common.zzay
import com.google.android.gms.fido.u2f.api.common.ErrorCode
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.tencent.mmkv.ParcelableMMKV
import app.season.butterfly.AgileRequest

// Shared creator; [type] selects which parcelable class is read or allocated.
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any? {
        return when (type) {
            // Only an int code is stored, and ErrorCode.toErrorCode turns it back into an
            // ErrorCode.
            0 -> ErrorCode.toErrorCode(parcel.readInt())
            1 -> BinderWrapper.CREATOR.createFromParcel(parcel)
            2 -> {
                // The layout is a size, then a key array, then a value array. readIntArray and
                // readBooleanArray fill the preallocated arrays, so their stored lengths must
                // equal size. For example, size 2 with keys [4, 9] and values [true, false] yields
                // {4=true, 9=false}.
                val size = parcel.readInt()
                val array: SparseBooleanArray = ParcelableSparseBooleanArray(size)
                val keys = IntArray(size)
                val values = BooleanArray(size)
                parcel.readIntArray(keys)
                parcel.readBooleanArray(values)
                for (i in 0 until size) {
                    array.put(keys[i], values[i])
                }
                array
            }
            3 -> {
                // This uses the same size, keys and values layout as type 2, but the values are
                // ints.
                val size = parcel.readInt()
                val array: SparseIntArray = ParcelableSparseIntArray(size)
                val keys = IntArray(size)
                val values = IntArray(size)
                parcel.readIntArray(keys)
                parcel.readIntArray(values)
                for (i in 0 until size) {
                    array.put(keys[i], values[i])
                }
                array
            }
            4 -> ParcelImpl.CREATOR.createFromParcel(parcel)
            5 -> BadgeDrawable.SavedState.CREATOR.createFromParcel(parcel)
            6 -> {
                // The fields come in the order name, two file descriptors, then a string. When
                // both descriptors are present, their raw fds are detached and handed to
                // ParcelableMMKV. If either descriptor is null, the result is null.
                val name = parcel.readString()
                val creator = ParcelFileDescriptor.CREATOR
                val firstDescriptor = creator.createFromParcel(parcel)
                val secondDescriptor = creator.createFromParcel(parcel)
                val value = parcel.readString()
                if (firstDescriptor != null && secondDescriptor != null) {
                    val firstFd = firstDescriptor.detachFd()
                    val secondFd = secondDescriptor.detachFd()
                    ParcelableMMKV(name, firstFd, secondFd, value)
                } else {
                    null
                }
            }
            7 -> {
                val resultCode = parcel.readInt()
                // An int marker comes before the intent, and 0 means no intent was written.
                val intent = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
                ActivityResult(resultCode, intent)
            }
            8 -> {
                // The fields come in the order sender, fill-in intent, flags mask, flags values.
                // setFlags takes the values first and the mask second, the reverse of the read
                // order.
                val sender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val intent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                val flagsMask = parcel.readInt()
                val flagsValues = parcel.readInt()
                IntentSenderRequest.Builder(sender).setFillInIntent(intent).setFlags(flagsValues, flagsMask).build()
            }
            // WrappedParcelable reads its own fields from the parcel.
            9 -> WrappedParcelable(parcel)
            10 -> {
                val value = parcel.readString()
                try {
                    // The single string is parsed into a zzay, and a zzax thrown while parsing is
                    // rethrown wrapped in a RuntimeException.
                    zzay.zza(value)
                } catch (e: zzax) {
                    throw RuntimeException(e)
                }
            }
            else -> {
                // Sixteen fields are read in a fixed order: two strings, a bundle loaded with
                // AgileRequest's class loader, four ints, seven booleans stored as ints where any
                // nonzero value means true, and two more strings. This order must mirror the
                // writer exactly, or every later field shifts.
                val text1 = parcel.readString()
                val text2 = parcel.readString()
                val bundle = parcel.readBundle(AgileRequest::class.java.classLoader)
                val number1 = parcel.readInt()
                val number2 = parcel.readInt()
                val number3 = parcel.readInt()
                val number4 = parcel.readInt()
                val flag1 = parcel.readInt() != 0
                val flag2 = parcel.readInt() != 0
                val flag3 = parcel.readInt() != 0
                val flag4 = parcel.readInt() != 0
                val flag5 = parcel.readInt() != 0
                val flag6 = parcel.readInt() != 0
                val flag7 = parcel.readInt() != 0
                val text3 = parcel.readString()
                val text4 = parcel.readString()
                AgileRequest(
                    text1, text2, bundle, number1, number2, number3, number4,
                    flag1, flag2, flag3, flag4, flag5, flag6, flag7, text3, text4
                )
            }
        }
    }

    /**
     * newArray uses the same type-to-class mapping as createFromParcel, so type 6 yields a
     * ParcelableMMKV array. The typed array is cast to Array<Any?> to fit the shared creator's
     * signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<ErrorCode>(size)
            1 -> arrayOfNulls<BinderWrapper>(size)
            2 -> arrayOfNulls<ParcelableSparseBooleanArray>(size)
            3 -> arrayOfNulls<ParcelableSparseIntArray>(size)
            4 -> arrayOfNulls<ParcelImpl>(size)
            5 -> arrayOfNulls<BadgeDrawable.SavedState>(size)
            6 -> arrayOfNulls<ParcelableMMKV>(size)
            7 -> arrayOfNulls<ActivityResult>(size)
            8 -> arrayOfNulls<IntentSenderRequest>(size)
            9 -> arrayOfNulls<WrappedParcelable>(size)
            10 -> arrayOfNulls<zzay>(size)
            else -> arrayOfNulls<AgileRequest>(size)
        } as Array<Any?>
    }
}
