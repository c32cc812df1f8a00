/*
 * Wraps one of two suspend tasks behind a single function value, chosen by the constructor that
 * built it. The view-model constructor sets variant 0. Invoking it then runs a ProbeTask for the
 * view model's repository and delay on DispatcherHolder.dispatcher. The repository constructor
 * sets variant 1 and keeps a label. Invoking it then passes a LogLevelMapper, built from that
 * label and the delay, to ColorUtils.execute on the database connection. Each path does nothing
 * when the repository or database is null.
 */
package com.belralin.chatgptassist.ui.chat

import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import utils.ColorUtils
import app.shim.StringDecoder
import app.chat.store.LogLevelMapper
import app.chat.store.MessageRepository
import app.chat.store.ProbeTask

/** 聊天任务包装器：ViewModel 模式在 IO 调度器上执行 ProbeTask，Repository 模式在数据库上执行 LogLevelMapper */
class ChatTaskLambda : suspend (Any?) -> Unit {
    /**
     * Holds a ChatViewModel when variant is 0 and a MessageRepository otherwise; invoke casts it
     * back according to variant.
     */
    private val receiver: Any?
    private val delayMillis: Long
    private val label: Int
    private val variant: Int

    constructor(viewModel: ChatViewModel, delayMillis: Long) : super() {
        this.variant = 0
        this.receiver = viewModel
        this.delayMillis = delayMillis
        this.label = 0
    }

    constructor(label: Int, delayMillis: Long, repository: MessageRepository) {
        this.variant = 1
        this.receiver = repository
        this.delayMillis = delayMillis
        this.label = label
    }

    /** The view model's task, as a block (the reply's row is done). */
    constructor(viewModel: ChatViewModel, delayMillis: Long, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, delayMillis)

    /** The repository's task, as a block. */
    constructor(label: Int, delayMillis: Long, repository: MessageRepository, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(label, delayMillis, repository)

    /**
     * Ignores the scope argument and forwards to the no-argument invoke.
     */
    override suspend fun invoke(scope: Any?) {
        invoke()
    }

    /**
     * Returns Unit for variant 0; for any other variant it returns null when the database is null,
     * and Unit otherwise.
     */
    suspend operator fun invoke(): Any? = when (variant) {
        0 -> {
            val vm = receiver as ChatViewModel
            vm.getRepository()?.let {
                CoroutineLauncher.withContext(DispatcherHolder.dispatcher) { ProbeTask(it, delayMillis)() }
            }
            Unit
        }
        else -> {
            val repo = receiver as MessageRepository
            repo.database?.let { db ->
                val decoded = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ColorUtils.execute(
                    db.connection,
                    false,
                    true,
                    LogLevelMapper(decoded, label, delayMillis),
                )
                Unit
            }
        }
    }
}
