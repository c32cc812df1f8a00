package e9

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** R8 name of kotlinx.coroutines' job builders, as the app calls them: hands on to the library. */
object b_2 {
    /** SupervisorJob() */
    @JvmStatic
    fun try__3(): CompletableJob = SupervisorJob()

    /**
     * launch with its default arguments: [context] and [start] count unless bit 0 / bit 1 of [defaults]
     * marks them left out; [block] is the coroutine's body (a suspend lambda, R8-typed as Function2).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun throws__3(
        scope: kotlinx.coroutines.CoroutineScope,
        context: kotlin.coroutines.CoroutineContext?,
        start: kotlinx.coroutines.CoroutineStart?,
        block: Function2<*, *, *>,
        defaults: Int
    ): kotlinx.coroutines.Job = scope.launch(
        if (defaults and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start,
        block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    )
}
