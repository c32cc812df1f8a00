package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for disk and network work. */
object DispatcherHolder {
    @JvmStatic
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The same dispatcher under the name some callers use. */
    @JvmStatic
    val IO: CoroutineDispatcher get() = dispatcher

    /** The same dispatcher under the names the request code uses. */
    @JvmStatic
    val io: CoroutineDispatcher get() = dispatcher

    @JvmStatic
    val ioDispatcher: CoroutineDispatcher get() = dispatcher

    /** The main thread's dispatcher. */
    @JvmStatic
    val mainDispatcher: CoroutineDispatcher get() = Dispatchers.Main
}
