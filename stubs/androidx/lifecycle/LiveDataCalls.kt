package androidx.lifecycle

import android.os.Looper

/** R8 name of MutableLiveData's setValue, as the app calls it: at once on the main thread, else posted to it. */
fun <T> MutableLiveData<T>.class__2(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
}

/** R8 names of MutableLiveData's setValue, as the older subscription model calls it (see [class__2]). */
fun <T> MutableLiveData<T>.break__3(value: T) = class__2(value)

fun <T> MutableLiveData<T>.catch__3(value: T) = class__2(value)
