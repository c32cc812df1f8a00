package tasks

import coroutine.IncompleteState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/** A job that is completed with a value from outside (kotlinx.coroutines' CompletableDeferred). */
class CompletableTask private constructor(private val deferred: CompletableDeferred<Any?>) : Job by deferred {
    constructor() : this(CompletableDeferred())

    fun complete(value: Any?): Boolean = deferred.complete(value)

    fun completeExceptionally(error: Throwable): Boolean = deferred.completeExceptionally(error)

    /** Completes the task with [error]. */
    fun fail(error: Throwable): Boolean = completeExceptionally(error)

    /** [IncompleteState] until the task completes, then its value. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun state(): Any? = if (deferred.isCompleted) completedValue() else IncompleteState

    /** The value it completed with (its failure thrown). */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun completedValue(): Any? = deferred.getCompleted()

    suspend fun await(): Any? = deferred.await()
}
