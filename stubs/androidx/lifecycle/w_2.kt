package androidx.lifecycle

// R8's name for androidx.lifecycle's LifecycleOwner, as the app's merged suspend blocks name it.
typealias w_2 = LifecycleOwner
