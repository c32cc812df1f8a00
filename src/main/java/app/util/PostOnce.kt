package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs [block] once on the main thread, in this scope (dropped if the scope ends first). */
fun CoroutineScope.postOnce(block: () -> Unit) {
    launch(Dispatchers.Main) { block() }
}

/** [postOnce] for a [Runnable]. */
fun CoroutineScope.postOnce(task: Runnable) = postOnce { task.run() }
