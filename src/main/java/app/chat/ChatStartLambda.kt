/*
 * Starts one of four coroutine tasks for a BaseChatActivity, picked by kind. Kind 0 passes the
 * keyboard state flow and a ChatBottomLambda to e1_2.catch__3. Kind 1 waits 300 ms and then sends
 * a message. Kind 2 passes the view model's chat flow and a ChatFlowLambda to e1_2.catch__3, and
 * kind 3 passes the view model's state flow and a StateCollector to d1_2.const__3. invokeSuspend
 * is a two-state machine on label: state 0 sets label to 1 before the suspending call, so a
 * resumed run lands in state 1 and only checks the result. invoke goes through create first, so
 * each start uses a fresh instance whose label is 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.chat

import com.belralin.chatgptassist.ui.base.BaseChatActivity
import com.belralin.chatgptassist.util.FitTopImageView
import kotlin.KotlinNothingValueException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.d1_2
import kotlinx.coroutines.flow.e1_2
import scheduling.Delays
import util.Utils

/**
 * @JvmField 把kotlin变量转成java变量展示，否则kotlin默认为private kotlin变量
 */
class ChatStartLambda(
    @JvmField val activity: BaseChatActivity,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Continuation<*>?, Any?> {
    /** The start task of [kind] for the screen whose background is [heroImage]. */
    constructor(activity: BaseChatActivity, heroImage: FitTopImageView, continuation: Continuation<*>?, kind: Int) :
        this(activity, continuation, kind) {
        this.heroImage = heroImage
    }

    /** The screen's background image, when the task was given one. */
    @JvmField
    var heroImage: FitTopImageView? = null

    /**
     * Copies activity and kind into a new instance with label 0; any kind outside 0 to 2 becomes
     * 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> {
                ChatStartLambda(activity, completion, 0)
            }

            1 -> {
                ChatStartLambda(activity, completion, 1)
            }

            2 -> {
                ChatStartLambda(activity, completion, 2)
            }

            else -> {
                ChatStartLambda(activity, completion, 3)
            }
        }
    }

    /**
     * create never reads p1, so the argument only fills the Function2 shape.
     */
    override fun invoke(p1: Any?, p2: Continuation<*>?): Any? {
        return when (kind) {
            0 -> {
                (create(p1, p2 as Continuation<*>) as ChatStartLambda).invokeSuspend(Result.success(Unit))
            }

            1 -> {
                (create(p1, p2 as Continuation<*>) as ChatStartLambda).invokeSuspend(Result.success(Unit))
            }

            2 -> {
                (create(p1, p2 as Continuation<*>) as ChatStartLambda).invokeSuspend(Result.success(Unit))
            }

            else -> {
                (create(p1, p2 as Continuation<*>) as ChatStartLambda).invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Holds 0 before the first suspension and 1 after it; any other value reaches an else branch
     * that throws IllegalStateException.
     */
    @JvmField
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val keyBoardStateFlow = activity.keyBoardStateFlow
                        val collector = ChatBottomLambda(activity, null, 0)
                        // The label is set before the call so that, if the call suspends, the
                        // resumed run re-enters at state 1.
                        label = 1
                        // When the call returns the suspended marker, the marker is passed up so
                        // the caller waits; any other result falls through to return Unit.
                        if (e1_2.catch__3(keyBoardStateFlow, collector, this) === coroutine_suspended) return coroutine_suspended
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(Utils.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // After a 300 ms delay, a resumed run takes the state 1 branch and goes
                        // straight on to sendMessage.
                        if (Delays.delay(300L, this) === coroutine_suspended) return coroutine_suspended
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(Utils.decode(byteArrayOf(), byteArrayOf()))
                }
                // Reached either when the delay completes without suspending or after resumption,
                // so sendMessage runs once per start of kind 1.
                activity.sendMessage()
            }

            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val chatBottom = activity.chatViewModel.chatFlow()
                        // The ChatFlowLambda with kind 1 is handed over together with the chat
                        // flow from chatFlow().
                        val collector = ChatFlowLambda(activity, null, 1)
                        label = 1
                        if (e1_2.catch__3(chatBottom, collector, this) === coroutine_suspended) return coroutine_suspended
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(Utils.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val mutableStateFlow = activity.chatViewModel.stateFlow
                        // The StateCollector is built with the same activity and 0, and passed
                        // with the state flow.
                        val stateCollector = StateCollector(activity, 0)
                        label = 1
                        if (d1_2.const__3(mutableStateFlow, stateCollector, this) === coroutine_suspended) return coroutine_suspended
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(Utils.decode(byteArrayOf(), byteArrayOf()))
                }
                // If d1_2.const__3 returns normally, this throw is reached, so kind 3 never
                // returns Unit.
                throw KotlinNothingValueException()
            }
        }
        return Unit
    }
}
