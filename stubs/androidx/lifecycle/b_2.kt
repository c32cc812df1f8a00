package androidx.lifecycle

/**
 * R8 name of lifecycle's MutableLiveData as the app calls it (a MediatorLiveData, so that it may also
 * follow another LiveData): [class__2] sets the value, [else__3] observes it. Hands on to LiveData.
 */
open class b_2<T> : MediatorLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** setValue */
    fun class__2(value: T) {
        setValue(value)
    }

    /** observe, with a Kotlin function as the observer */
    fun else__3(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner, Observer { observer(it) })
    }
}
