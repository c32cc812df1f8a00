// Stand-in: an R8-merged completion handler as the app's merged channel block creates it: kind 3 closes the
// channel of the producer [scope] with the cause its job ended with. Hands on to kotlinx.coroutines.
package androidx.fragment.app

import kotlinx.coroutines.channels.ProducerScope

@Suppress("ClassName")
class class_(private val scope: Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (scope as ProducerScope<*>).channel.close(cause)
    }
}
