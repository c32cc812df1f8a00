package e9

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** R8 name of kotlinx.coroutines' Dispatchers under the member names that the app reads: hands on to it. */
object l_2 {
    /** Dispatchers.IO: storage and file work. */
    @JvmField
    val new__3: CoroutineDispatcher = Dispatchers.IO

    /** Dispatchers.Main: view work. */
    @JvmField
    val for__3: CoroutineDispatcher = Dispatchers.Main
}
