package androidx.lifecycle

/**
 * R8 name of lifecycle-process's ProcessLifecycleOwner, as the app-open ad manager uses it: [while__3] is
 * the owner, [final__3] its lifecycle, whose [Registry.do__5] adds an observer. Hands on to the served
 * ProcessLifecycleOwner.
 */
class continue__2 private constructor() {
    @JvmField
    val final__3: Registry = Registry(ProcessLifecycleOwner.get().lifecycle)

    /** The process's lifecycle under the R8 name of its addObserver. */
    class Registry(private val lifecycle: Lifecycle) {
        fun do__5(observer: LifecycleObserver) = lifecycle.addObserver(observer)
    }

    companion object {
        @JvmField
        val while__3: continue__2 = continue__2()
    }
}
