package tasks

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that the merged blocks run on. */
object TaskDispatchers {
    /** The shared pool for work off the main thread (kotlinx.coroutines' default scheduler). */
    @JvmField
    val scheduler: CoroutineDispatcher = Dispatchers.Default
}
