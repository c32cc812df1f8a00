// Stand-in: room-runtime's connection calls in their compiled form (the caller's continuation last), as the
// merged blocks of this package make them: [for__3] runs a block in a transaction, [try__3] runs a block on
// a prepared statement. Hands on to room-runtime.
@file:Suppress("UNCHECKED_CAST")

package androidx.paging

import androidx.room.PooledConnection
import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** withTransaction([type], [block]). */
fun Transactor.for__3(type: Transactor.SQLiteTransactionType, block: suspend (Any?) -> Any?, completion: Continuation<*>): Any? =
    (suspend { withTransaction(type) { block(this as TransactionScope<Any?>) } })
        .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** usePrepared([sql], [block]). */
fun PooledConnection.try__3(sql: String, block: (SQLiteStatement) -> Any?, completion: Continuation<*>): Any? =
    (suspend { usePrepared(sql, block) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
