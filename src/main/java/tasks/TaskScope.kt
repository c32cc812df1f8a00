package tasks

import kotlinx.coroutines.CoroutineScope

/** The scope a merged suspend block runs in. */
typealias TaskScope = CoroutineScope

/** A job whose completion a merged block waits on or hooks into. */
typealias CompletionJob = kotlinx.coroutines.Job
