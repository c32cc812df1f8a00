package app.core

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Thread helpers as the app's merged hubs use them. */
object ThreadUtils {
    /** A factory of daemon threads named [prefix] and a number. */
    @JvmStatic
    fun newThreadFactory(prefix: String): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { runnable ->
            Thread(runnable, prefix + count.incrementAndGet()).apply { isDaemon = true }
        }
    }
}
