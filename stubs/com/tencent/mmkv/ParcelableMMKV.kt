package com.tencent.mmkv

import android.os.Parcel
import android.os.Parcelable
import android.os.ParcelFileDescriptor

/**
 * Stand-in for MMKV's ParcelableMMKV (MMKV's native library does not load on the JVM): the name,
 * shared-memory descriptors and key of a store handed to another process.
 */
class ParcelableMMKV(
    private val mmapID: String?,
    private val ashmemFD: Int,
    private val ashmemMetaFD: Int,
    private val cryptKey: String?,
) : Parcelable {
    override fun describeContents(): Int = Parcelable.CONTENTS_FILE_DESCRIPTOR

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mmapID)
        ParcelFileDescriptor.fromFd(ashmemFD).writeToParcel(dest, flags or Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        ParcelFileDescriptor.fromFd(ashmemMetaFD).writeToParcel(dest, flags or Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        dest.writeString(cryptKey)
    }
}
