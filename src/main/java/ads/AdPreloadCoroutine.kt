package ads

import androidx.paging.d1_2
import androidx.paging.static__2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdPreloadCoroutine(val block: d1_2, val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> block.invoke()
            else -> {
                // Runs the prepared step on the default dispatcher, then the block on the main thread
                @Suppress("UNCHECKED_CAST")
                withContext(
                    Dispatchers.Default,
                    static__2(2, null, 2) as suspend CoroutineScope.() -> Unit
                )
                withContext(Dispatchers.Main) { AdPreloadCoroutine(block, 0).run() }
            }
        }
    }

    companion object {
        private val started = java.util.concurrent.atomic.AtomicBoolean(false)

        /** Starts the ads SDK once per process, in [scope], then runs [block] on the main thread. */
        @JvmStatic
        fun startOnce(scope: CoroutineScope, block: d1_2) {
            if (started.compareAndSet(false, true)) {
                scope.launch { AdPreloadCoroutine(block, 1).run() }
            }
        }
    }
}
