package com.belralin.chatgptassist.ui.explore

import androidx.paging.f2_2
import database.QueryContext
import kotlin.coroutines.Continuation

/**
 * A block that Room runs inside a transaction, as the merged transaction block (androidx.paging.while__2
 * kind 24) creates it for [context] and [entry]. Nothing starts that block, and the sources show no body
 * for this one.
 */
class ExploreSuspendBlock(
    private val context: QueryContext,
    private val entry: f2_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = throw IllegalStateException("no block of kind $kind")
}
