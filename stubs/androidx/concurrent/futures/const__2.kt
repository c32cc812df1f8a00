package androidx.concurrent.futures

/*
 * R8 name of concurrent-futures' CallbackToFutureAdapter.Completer, under the field names that the
 * app's code reads: the tag ([for__3]), the future that it completes ([new__3], handing on to a
 * served ResolvableFuture), the cancellation future ([try__3]) and whether it was set ([case__2]).
 */
class const__2 {
    @JvmField
    var for__3: Any? = null

    @JvmField
    var new__3: Future? = ResolvableFuture.create<Any?>().let { Future(it) }

    @JvmField
    var try__3: ResolvableFuture<Void?>? = ResolvableFuture.create()

    @JvmField
    var case__2 = false

    /** The future that the completer's caller holds. */
    class Future(@JvmField val const__3: ResolvableFuture<Any?>)
}
