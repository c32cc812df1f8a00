package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** The scope of work that belongs to no screen: kotlinx.coroutines' GlobalScope. */
object GlobalTaskScope {
    @OptIn(DelicateCoroutinesApi::class)
    val INSTANCE: CoroutineScope = GlobalScope
}
