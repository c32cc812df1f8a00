package androidx.lifecycle

import android.os.Looper

/** R8 name of lifecycle's MutableLiveData, as the app calls it: [class__2] sets the value. */
open class synchronized__2<T>(value: T) : MutableLiveData<T>(value) {
    /** Sets the value: at once on the main thread, else posted to it. */
    @Suppress("UNCHECKED_CAST")
    fun class__2(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value as T) else postValue(value as T)
    }
}
