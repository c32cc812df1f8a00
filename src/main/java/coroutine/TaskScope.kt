package coroutine

import kotlinx.coroutines.CoroutineScope

/** The scope a merged suspend block runs in. */
typealias TaskScope = CoroutineScope
