package androidx.lifecycle

/** R8 name of lifecycle's LifecycleCoroutineScope (an owner's lifecycleScope), as the app holds it. */
typealias default__2 = LifecycleCoroutineScope
