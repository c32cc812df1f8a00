// Stand-in: R8 name of lifecycle-livedata's CoroutineLiveData, with only the member that
// androidx.lifecycle.for__2's kind 0 reads: [try__3] the count of its active observers. Nothing in the
// app creates one (a library internal that no job reaches).
package androidx.lifecycle

@Suppress("ClassName")
open class this__2 : MediatorLiveData<Any?>() {
    @JvmField
    var try__3: Int = 0

    override fun onActive() {
        super.onActive()
        try__3++
    }

    override fun onInactive() {
        super.onInactive()
        try__3--
    }
}
