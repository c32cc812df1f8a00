package coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The scope of work that belongs to no screen (kotlinx.coroutines' GlobalScope). */
class GlobalTaskScope private constructor() : CoroutineScope {
    override val coroutineContext: CoroutineContext = EmptyCoroutineContext

    companion object {
        val INSTANCE = GlobalTaskScope()
    }
}
