package androidx.lifecycle

/** R8 name of lifecycle's ViewModel as the app extends it: [try__2] is onCleared. Hands on to ViewModel. */
abstract class A_2 : ViewModel() {
    open fun try__2() {}

    override fun onCleared() {
        try__2()
    }
}
