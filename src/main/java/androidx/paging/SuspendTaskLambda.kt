/*
 * Runs one of many suspend blocks as a resumable state machine: the constructor used sets [kind],
 * and invokeSuspend dispatches on it, either inline or to a private helper. Each block keeps its
 * resume point in [label] and carries values across a suspension in the three slots [first],
 * [captured] and [input], whose meaning changes from kind to kind. create copies the slots a kind
 * needs into a fresh instance for the new completion, and for most kinds puts the invoke argument
 * into [input]. invoke calls create and starts that copy with a success Unit result. A block
 * returns COROUTINE_SUSPENDED when it parks, and it is later resumed with the awaited outcome at
 * the label it saved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.paging

import kotlinx.coroutines.channels.ProducerScope
import actions.IndexedAction
import actions.ScopeCollector
import actions.SuspendTask
import actions.ValueCollector
import adapters.ExploreListAdapter
import adapters.ExplorePageAdapter
import android.net.Uri
import android.view.InputEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Transactor
import api.ConfigService
import api.ServiceHolder
import channels.ClosedState
import channels.MessageChannel
import channels.ProducerChannel
import channels.SendOutcome
import channels.SendTarget
import app.chat2.ChatHistory
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.VibrateUtils
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest
import com.belralin.chatgptassist.retrofit.dataClass.ModelId
import com.belralin.chatgptassist.ui.chatlist.ChatListFragment
import com.belralin.chatgptassist.ui.chatlist.ChatListRefreshBlock
import com.belralin.chatgptassist.ui.chatlist.ChatListStateBlock
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureViewModel
import com.belralin.chatgptassist.ui.chatpicture.recycleview.ItemClickData
import com.belralin.chatgptassist.ui.explore.ExploreFragment
import com.belralin.chatgptassist.ui.explore.ExploreItemsCollector
import com.belralin.chatgptassist.ui.explore.ExploreSuspendBlock
import com.belralin.chatgptassist.ui.explore.customize.PageRecyclerView
import com.belralin.chatgptassist.ui.galberex.ViewPagerGalbeRexFragment
import com.belralin.chatgptassist.ui.robot.RobotsFragment
import com.belralin.chatgptassist.ui.robot.RobotsRefreshBlock
import com.belralin.chatgptassist.util.CatchExceptionType
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.util.download.impl.CancelCall
import com.belralin.chatgptassist.util.download.impl.DownloadCallback
import com.belralin.chatgptassist.viewmodel.GetMoreExampleViewModel
import config.AppInfo
import app.config.AppPaths
import database.QueryContext
import measurement.MeasurementClient
import producers.ProducerUtils
import records.PictureRecord
import records.StatementBlock
import report.CrashReporter as Reporter
import settings.AppSettings
import storage.FileLocks
import app.util.lazy.LazyFactory
import support.LazyHolder
import sync.AsyncMutex
import sync.Permits
import tasks.CompletableTask
import tasks.CompletionJob
import tasks.LaunchedTask
import tasks.TaskDispatchers
import tasks.TaskScope
import tasks.Tasks
import text.Texts
import tips.ArtExamples
import tips.ArtTips
import tips.ImageExamples
import tips.ImageTips
import tips.PromptCategory
import tips.PromptTips
import tips.QuestionCategory
import tips.QuestionTips
import tips.StoryCategory
import tips.StoryTips
import tips.TipCategory
import tips.TipGroup
import tips.WorkCategory
import tips.WorkTips
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend blocks of several screens and flows; [kind] selects the block that runs.
 */
public class while__2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running block: 0 before its first step, then the number stored just
     * before each suspending call; a value the block does not expect makes it throw
     * IllegalStateException.
     */
    @JvmField
    public var label: Int = 0

    /**
     * Selects the block invokeSuspend runs; set by the constructor and copied unchanged by create,
     * except that any value outside 0..26 runs the last branch, which create rebuilds as 27.
     */
    @JvmField
    public val kind: Int

    /**
     * General slot: a captured value for some kinds, and for others a value kept across a
     * suspension, such as an iterator, a launched job, a request or a mutex; some blocks set it to
     * null once they no longer need it.
     */
    @JvmField
    public var first: Any? = null

    /**
     * Value fixed at construction and never reassigned, such as the owner, view model, block or
     * collector a kind works on.
     */
    @JvmField
    public val captured: Any?

    @JvmField
    public var input: Any? = null

    /**
     * Kind 1: invokeSuspend registers a completion handler on [job] and then runs [block] with the
     * producer scope passed to invoke.
     */
    public constructor(job: CompletionJob, block: Function2<*, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        first = job
        captured = block
    }

    /**
     * Kind 7: runs [block] in the scope passed to invoke, then completes [task] with its value or
     * fails it with the error it threw.
     */
    public constructor(task: CompletableTask, block: Function2<*, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 7
        first = task
        captured = block
    }

    /**
     * Kind 6: wraps the invoke scope and [channel] in a producer and passes that producer to
     * [block].
     */
    public constructor(channel: MessageChannel, block: Function2<*, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 6
        first = channel
        captured = block
    }

    /**
     * Builds a block with a lifecycle owner in [captured] and [inputValue] already in [input]; the
     * caller chooses [kind].
     */
    public constructor(inputValue: Any?, owner: androidx.lifecycle.LifecycleOwner, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        input = inputValue
        captured = owner
    }

    /**
     * The blocks of a view model (kinds 10 and 27): [inputValue] is what they read as their input, a
     * loaded [Result] as its own value (the loaded data or its Result.Failure), as kind 27 reads it.
     */
    public constructor(inputValue: Any?, viewModel: androidx.lifecycle.ViewModel, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        input = if (inputValue is Result<*>) inputValue.value else inputValue
        captured = viewModel
    }

    /**
     * Form for kinds that have all three slots filled in advance; create uses it for kinds 5, 9,
     * 12, 13, 17, 19, 22 and 23, which read their data from the copied [input] rather than from
     * the invoke argument.
     */
    public constructor(firstValue: Any?, inputValue: Any?, capturedValue: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        first = firstValue
        input = inputValue
        captured = capturedValue
    }

    /**
     * Two-slot form; create uses it for kinds 4, 11, 15, 16, 18, 21, 24 and 25, then sets [input]
     * to the invoke argument.
     */
    public constructor(firstValue: Any?, capturedValue: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        first = firstValue
        captured = capturedValue
    }

    /**
     * Captured-only form; create uses it for kinds 0, 8, 14 and 26, and for every one of them
     * except 26 it then puts the invoke argument in [input].
     */
    public constructor(capturedValue: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        captured = capturedValue
    }

    /**
     * Kind 2: invokes [block] with [collector] and the value passed to invoke; kind 3 builds one
     * of these around a ScopeCollector and passes it to the flow operation it awaits.
     */
    public constructor(block: Function3<*, *, *, *>, collector: ScopeCollector, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 2
        first = block
        captured = collector
    }

    /**
     * Kind 3: wraps the producer scope passed to invoke in a ScopeCollector, pairs it with [block]
     * in a kind 2 instance, and awaits the flow operation applied to [flow] and that instance.
     */
    public constructor(flow: kotlinx.coroutines.flow.Flow<*>, block: Function3<*, *, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        first = flow
        captured = block
    }

    /**
     * Kind 20: invokes the transform held by [upstream] with [collector] and [inputValue]; create
     * copies [input] across instead of taking the invoke argument.
     */
    public constructor(
        upstream: kotlinx.coroutines.flow.internal.super__2,
        collector: kotlinx.coroutines.flow.class_,
        inputValue: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 20
        first = upstream
        captured = collector
        input = inputValue
    }

    /**
     * Kind 13: collects the explore items into an ExploreItemsCollector built from the adapter in
     * [input], the recycler view in [captured] and the fragment in [first], and returns Unit once
     * that collection ends.
     */
    private fun collectExploreItems(result: Result<Any?>): Any? {
        val fragment = first as ExploreFragment
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            // Any label other than 0 or 1 throws IllegalStateException; each block guards its
            // resume with a check of this kind.
            if (label != 1) {
                throw IllegalStateException(Texts.decode(byteArrayOf(), byteArrayOf()))
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // itemsFlow and 200L are passed to e1_2.final__3, and the flow it returns is what gets
            // collected, not itemsFlow itself.
            val items = kotlinx.coroutines.flow.e1_2.final__3(fragment.viewModel.itemsFlow, 200L)
            val collector = ExploreItemsCollector(input as ExploreListAdapter, captured as RecyclerView, fragment)
            // The label is stored before the call so that, if collect suspends, the resume lands
            // in the label 1 branch instead of starting collection again.
            label = 1
            if (items.collect(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 14: while the scope in [input] is active, launches a RobotsFragment refresh, waits 6000
     * ms, and then joins that refresh before the next round; the first refresh only starts after
     * an initial 6000 ms delay. It returns Unit once the scope is no longer active.
     */
    private fun pollRobots(result: Result<Any?>): Any? {
        val scope = input as TaskScope
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The scope is stored back in [input] before each suspension because every resume
                // reads it from there again.
                input = scope
                label = 1
                if (Tasks.delay(6000L, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            // Resumed after the delay inside the loop: the launched refresh is still in [first]
            // and is joined next; [first] is cleared before the join so the slot no longer holds
            // that job.
            2 -> {
                val job = first as LaunchedTask
                result.getOrThrow()
                input = scope
                first = null
                label = 3
                if (job.join(this) === suspended) {
                    return suspended
                }
            }
            3 -> result.getOrThrow()
            else -> throw IllegalStateException(Texts.decode(byteArrayOf(), byteArrayOf()))
        }
        // Example: a refresh launched at about 6 s is joined after about 12 s, and the next one
        // launches straight after, so rounds are at least 6000 ms apart, and further apart when a
        // refresh outlasts the delay.
        do {
            if (!Tasks.isActive(scope)) {
                return Unit
            }
            val job = Tasks.launch(scope, null, null, RobotsRefreshBlock(captured as RobotsFragment, null, 4), 3)
            input = scope
            first = job
            label = 2
            if (Tasks.delay(6000L, this) === suspended) {
                // A delay that suspends leaves the loop so that COROUTINE_SUSPENDED is returned;
                // the resume re-enters at label 2.
                break
            }
            input = scope
            first = null
            label = 3
        } while (job.join(this) !== suspended)
        // Reached only after a delay or a join has suspended; the loop keeps going only while both
        // calls finish without suspending.
        return suspended
    }

    /**
     * Kind 15: enqueues a fetch of the background configuration JSON from the URL built below,
     * then awaits ProducerUtils.awaitClose on the producer in [input], with a CancelCall built
     * from the call as its second argument.
     */
    private fun downloadBackgroundConfig(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(Texts.decode(byteArrayOf(), byteArrayOf()))
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val producer = input as ProducerChannel
            LazyFactory.create(IndexedAction(13))
            val baseUrl = AppPaths.baseUrl.value as String
            val url = com.google.android.gms.internal.measurement.for__2.super__3(
                baseUrl, "/", AppInfo.configPath,
                "/background_configure.json"
            )
            val call = (ServiceHolder.configService.value as ConfigService).fetch(url)
            // The callback receives the producer, the File in [first] and the String in
            // [captured], so it holds the same producer that this block waits on.
            call.enqueue(DownloadCallback(producer, first as File, captured as String, 0))
            val cancel = CancelCall(call, 0)
            // [input] is cleared before suspending; the resume needs only the result, not the
            // producer.
            input = null
            label = 1
            if (ProducerUtils.awaitClose(producer, cancel, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 12: collects the explore pages flow into a ValueCollector built from the
     * PageRecyclerView in [input] and the ExplorePageAdapter in [captured]. If the collection call
     * returns, whether at once or on resume, the block throws KotlinNothingValueException, so it
     * treats that collection as one that does not end normally.
     */
    private fun collectExplorePages(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(Texts.decode(byteArrayOf(), byteArrayOf()))
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val pages = (first as ExploreFragment).viewModel.pagesFlow
            val collector = ValueCollector(5, input as PageRecyclerView, captured as ExplorePageAdapter)
            label = 1
            if (kotlinx.coroutines.flow.d1_2.const__3(pages, collector, this) === suspended) {
                return suspended
            }
        }
        throw KotlinNothingValueException()
    }

    /**
     * Kind 16: sends [captured] to the target in [first] and wraps the outcome in a SendOutcome:
     * Unit on success, or a ClosedState holding the thrown error on failure, so a failed send
     * comes back as a value instead of being thrown.
     */
    private fun sendToChannel(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0 && state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The starting result is checked outside the try, so a failure delivered before the first
        // step propagates instead of becoming a ClosedState.
        if (state == 0) {
            result.getOrThrow()
        }
        val outcome: Result<Unit> = try {
            // On resume, a failed send arrives as the result and is rethrown here so that the
            // catch turns it into the failure outcome.
            if (state != 0) {
                result.getOrThrow()
            } else {
                val target = first as SendTarget
                label = 1
                if (target.send(captured, this) === suspended) {
                    return suspended
                }
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val sendResult: Any? = if (outcome.isSuccess) {
            Unit
        } else {
            ClosedState(outcome.exceptionOrNull())
        }
        return SendOutcome(sendResult)
    }

    /**
     * Kind 21: calls the abstract__2 block in [first] with the scope passed to invoke and the
     * collector in [captured], and returns Unit when that call finishes.
     */
    private fun invokeFlowBlock(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val scope = input as TaskScope
            val block = first as kotlinx.coroutines.flow.abstract__2
            val collector = captured as kotlinx.coroutines.flow.class_
            label = 1
            if (block.invoke(scope, collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 22: takes the view model from the LazyHolder in [first] and collects its categoryTips
     * into a ValueCollector built from the TipCategory in [input] and the fragment in [captured];
     * a collection that returns throws KotlinNothingValueException.
     */
    private fun collectCategoryTips(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(Texts.decode(byteArrayOf(), byteArrayOf()))
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val viewModelHolder = first as LazyHolder
            val tips = (viewModelHolder.value as GetMoreExampleViewModel).categoryTips
            val collector = ValueCollector(7, input as TipCategory, captured as ViewPagerGalbeRexFragment)
            label = 1
            if (tips.collect(collector, this) === suspended) {
                return suspended
            }
        }
        throw KotlinNothingValueException()
    }

    /**
     * Kind 23: works like kind 22 but collects groupedTips, and builds the ValueCollector with 8
     * instead of 7.
     */
    private fun collectGroupedTips(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(Texts.decode(byteArrayOf(), byteArrayOf()))
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val viewModelHolder = first as LazyHolder
            val tips = (viewModelHolder.value as GetMoreExampleViewModel).groupedTips
            val collector = ValueCollector(8, input as TipCategory, captured as ViewPagerGalbeRexFragment)
            label = 1
            if (tips.collect(collector, this) === suspended) {
                return suspended
            }
        }
        throw KotlinNothingValueException()
    }

    /**
     * Kind 24: runs an ExploreSuspendBlock over the QueryContext in [first] and the f2_2 in
     * [captured] inside a DEFERRED transaction on the Transactor passed to invoke, and returns
     * that transaction's value.
     */
    private fun runDeferredTransaction(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume the awaited value is the block's own result, so it is returned instead of
            // being replaced by Unit.
            return result.getOrThrow()
        }
        result.getOrThrow()
        val database = input as androidx.room.Transactor
        val type = Transactor.SQLiteTransactionType.DEFERRED
        val block = ExploreSuspendBlock(first as QueryContext, captured as f2_2, null, 14)
        label = 1
        val value = database.for__3(type, block, this)
        if (value === suspended) {
            return suspended
        }
        return value
    }

    /**
     * Kind 25: hands the SQL string in [first], together with the statement function in [captured]
     * wrapped in a StatementBlock, to try__3 on the connection passed to invoke, and returns what
     * that call produces.
     */
    private fun runStatement(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return result.getOrThrow()
        }
        result.getOrThrow()
        // Declaring the value as a PooledConnection relies on Transactor being one.
        val connection: androidx.room.PooledConnection = input as androidx.room.Transactor
        val sql = first as String
        val statement = captured as (androidx.sqlite.SQLiteStatement) -> Any?
        val block = StatementBlock(statement, 1)
        label = 1
        val value = connection.try__3(sql, block, this)
        if (value === suspended) {
            return suspended
        }
        return value
    }

    /**
     * Kind 18: gets a channel from the case_ in [captured] for the invoke scope, then awaits
     * e1_2.throw__3 with the collector in [first], that channel and true.
     */
    private fun emitAllFromChannel(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val scope = input as TaskScope
            val collector = first as kotlinx.coroutines.flow.class_
            val channel = (captured as kotlinx.coroutines.flow.internal.case_).break__3(scope)
            label = 1
            val value = kotlinx.coroutines.flow.e1_2.throw__3(collector, channel, true, this)
            if (value === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 26: while holding the shared FileLocks.copyMutex, copies the asset named by [captured]
     * from the asset directory to the output directory, unless the copy already there is larger
     * than 102400 bytes. Holding the lock makes concurrent copies run one after another.
     */
    private fun copyAssetFile(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val fileName: String
        val mutex: AsyncMutex
        when (label) {
            0 -> {
                result.getOrThrow()
                mutex = FileLocks.copyMutex
                fileName = captured as String
                // The mutex and the file name are stored in the slots because, if lock suspends,
                // the locals are lost and label 1 reads them back from the slots.
                first = mutex
                input = fileName
                label = 1
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                fileName = input as String
                mutex = first as AsyncMutex
                result.getOrThrow()
            }
            else -> throw IllegalStateException(Texts.decode(byteArrayOf(), byteArrayOf()))
        }
        try {
            val assetDir = AppPaths.assetDir.value as File
            val source = File(assetDir, fileName)
            val outputDir = AppPaths.outputDir()
            val target = File(outputDir, fileName)
            // Copies when the target is missing or is at most 102400 bytes long: a 50000-byte
            // target is overwritten, while a 200000-byte one is kept.
            if (!target.exists() || target.length() <= 102400L) {
                FileUtils.copy(source, target)
            }
        } finally {
            // Runs on every exit from the try, so a copy that throws still frees the lock for the
            // next caller.
            mutex.unlock(null)
        }
        return Unit
    }

    /**
     * Kind 19: collects the flow in [first] into the collector in [input] and calls release on the
     * Permits in [captured] when collection ends, whether it ends normally or by throwing, and
     * whether it ends at once or after a resume.
     */
    private fun collectAndRelease(result: Result<Any?>): Any? {
        val permits = captured as Permits
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failure delivered on resume also calls release before it is rethrown, so a failed
            // collection still gives up its permit.
            try {
                result.getOrThrow()
            } catch (e: Throwable) {
                permits.release()
                throw e
            }
        } else {
            result.getOrThrow()
            try {
                val flow = first as kotlinx.coroutines.flow.Flow<*>
                val collector = input as kotlinx.coroutines.flow.FlowCollector<Any?>
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                permits.release()
                throw e
            }
        }
        permits.release()
        return Unit
    }

    /**
     * Kind 20: reads the transform from throw__3 of the super__2 in [first] and calls it with the
     * collector in [captured] and the value in [input].
     */
    private fun invokeTransform(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val transform = (first as kotlinx.coroutines.flow.internal.super__2).throw__3
            val collector = captured as kotlinx.coroutines.flow.class_
            val value = input
            label = 1
            if ((transform as Function3<Any?, Any?, Any?, Any?>).invoke(collector, value, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Builds a fresh instance of the same kind for [completion], carrying across the slots that
     * kind uses; for kinds that take the invoke argument, [value] becomes the new instance's
     * [input]. The copy starts at label 0, so each invoke runs the block from its start and leaves
     * this instance's state untouched.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val created: while__2 = when (kind) {
            0 -> while__2(captured, next, 0).also { it.input = value }
            1 -> while__2(first as CompletionJob, captured as Function2<*, *, *>, next).also { it.input = value }
            2 -> while__2(first as Function3<*, *, *, *>, captured as ScopeCollector, next).also { it.input = value }
            3 -> while__2(first as kotlinx.coroutines.flow.Flow<*>, captured as Function3<*, *, *, *>, next)
                .also { it.input = value }
            4 -> while__2(first, captured, next, 4).also { it.input = value }
            5 -> while__2(first, input, captured, next, 5)
            6 -> while__2(first as MessageChannel, captured as Function2<*, *, *>, next).also { it.input = value }
            7 -> while__2(first as CompletableTask, captured as Function2<*, *, *>, next).also { it.input = value }
            8 -> while__2(captured, next, 8).also { it.input = value }
            9 -> while__2(first, input, captured, next, 9)
            // Kinds 10 and 27 are rebuilt through the view model constructor from the current
            // [input]; [value] is not used for them.
            10 -> while__2(input, captured as ChatPictureViewModel, next, 10)
            11 -> while__2(first, captured, next, 11).also { it.input = value }
            12 -> while__2(first, input, captured, next, 12)
            13 -> while__2(first, input, captured, next, 13)
            14 -> while__2(captured, next, 14).also { it.input = value }
            15 -> while__2(first, captured, next, 15).also { it.input = value }
            16 -> while__2(first, captured, next, 16).also { it.input = value }
            17 -> while__2(first, input, captured, next, 17)
            18 -> while__2(first, captured, next, 18).also { it.input = value }
            19 -> while__2(first, input, captured, next, 19)
            20 -> while__2(
                first as kotlinx.coroutines.flow.internal.super__2,
                captured as kotlinx.coroutines.flow.class_, input, next
            )
            21 -> while__2(first, captured, next, 21).also { it.input = value }
            22 -> while__2(first, input, captured, next, 22)
            23 -> while__2(first, input, captured, next, 23)
            24 -> while__2(first, captured, next, 24).also { it.input = value }
            25 -> while__2(first, captured, next, 25).also { it.input = value }
            // Kind 26 takes nothing from [value]; its file name comes from [captured].
            26 -> while__2(captured, next, 26)
            else -> while__2(input, captured as GetMoreExampleViewModel, next, 27)
        }
        return created as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Starts the fresh copy with a success Unit result, which passes the first getOrThrow of
        // the block; the return is the block's value or COROUTINE_SUSPENDED.
        return (create(value, completion as Continuation<*>) as while__2).invokeSuspend(Result.success(Unit))
    }

    /**
     * Runs or resumes the block chosen by [kind]: kinds 12 to 16 and 18 to 26 are handled in the
     * private helpers, and the rest run inline. [result] is a success Unit on the first run and
     * the outcome of the awaited call on each resume.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Kind 0: loads a list from the continue__2 held in the source's const__3, starts the
            // LaunchedTask in its throw__3, then emits each IndexedValue of the list, one at a
            // time, to the collector in [input].
            0 -> {
                val source = captured as import__2
                val suspended = COROUTINE_SUSPENDED
                val iterator: Iterator<*>
                val collector: kotlinx.coroutines.flow.class_
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = input as kotlinx.coroutines.flow.class_
                        val pageSource = source.const__3 as androidx.appcompat.widget.continue__2
                        input = collector
                        label = 1
                        val pages = pageSource.this__3(this)
                        if (pages === suspended) {
                            return suspended
                        }
                        (source.throw__3 as LaunchedTask).start()
                        // The task is started only after the list has loaded, both on the direct
                        // path and on a resume at label 1, and always before the first value is
                        // emitted.
                        iterator = (pages as List<*>).iterator()
                    }
                    1 -> {
                        collector = input as kotlinx.coroutines.flow.class_
                        val pages = result.getOrThrow()
                        (source.throw__3 as LaunchedTask).start()
                        iterator = (pages as List<*>).iterator()
                    }
                    2 -> {
                        // Label 2 resumes in the middle of the iteration: the iterator kept in
                        // [first] continues with the next element, so values already emitted are
                        // not sent again.
                        iterator = first as Iterator<*>
                        collector = input as kotlinx.coroutines.flow.class_
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: for a list of three values, each emit that finishes at once moves on to
                // the next value, one that suspends returns COROUTINE_SUSPENDED with label 2, and
                // after the third value hasNext is false and Unit is returned.
                do {
                    if (!iterator.hasNext()) {
                        return Unit
                    }
                    val value = iterator.next() as IndexedValue<*>
                    input = collector
                    first = iterator
                    label = 2
                } while (collector.emit(value, this) !== suspended)
                return suspended
            }
            // Kind 1: registers an androidx.fragment.app.class_ built from the scope as a
            // completion handler on the CompletionJob in [first] before the block in [captured]
            // runs with that scope, so the handler is in place for the block's whole run.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = input as ProducerScope<Any?>
                    (first as CompletionJob).invokeOnCompletion(androidx.fragment.app.class_(scope, 3))
                    val block = captured as Function2<Any?, Any?, Any?>
                    label = 1
                    if (block.invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 2: calls the three-argument block in [first] with the ScopeCollector in
            // [captured] and the value passed to invoke.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val value = input
                    val block = first as Function3<Any?, Any?, Any?, Any?>
                    val collector = captured as ScopeCollector
                    label = 1
                    if (block.invoke(collector, value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 3: the kind 2 instance built here has a null completion and is passed on as a
            // function value; calling its invoke goes through create, which makes a runnable copy
            // with a real completion.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = input as ProducerScope<Any?>
                    val flow = first as kotlinx.coroutines.flow.Flow<*>
                    val collector = ScopeCollector(scope)
                    val block = while__2(captured as Function3<*, *, *, *>, collector, null)
                    label = 1
                    if (kotlinx.coroutines.flow.e1_2.catch__3(flow, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 4: turns the MessageChannel in [first] into a flow with e1_2.const__3 and
            // collects it into a t0_2 built from [captured] and the invoke scope.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = input as TaskScope
                    val updates = kotlinx.coroutines.flow.e1_2.const__3(first as MessageChannel)
                    val collector = t0_2(captured as w0_2, scope)
                    label = 1
                    if (updates.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 5 applies the event in [first] to the presenter in [input]. A non-refresh x_2
            // falls out of the when, has case__2 build an update that try__3 applies, and then
            // leaves insertPresented for the load-state and end checks. A u_2 leaves dropPending
            // to build and apply its update the same way, then leaves dropPresented to record o_2
            // in else__3 and clear break__3. Leaving handled goes to the last step, which calls
            // each listener in goto__3 for x_2, u_2 and z_2 events.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                run handled@{
                    run dropPresented@{
                        run dropPending@{
                            run insertPresented@{
                                when (label) {
                                    0 -> {
                                        result.getOrThrow()
                                        val event = first as a0_2
                                        // The z_2 path awaits this__2.for__3 with zero counts,
                                        // false, nulls and the hint receiver from the PagingData
                                        // in [captured], then goes straight to the listener step.
                                        if (event is z_2) {
                                            // A static list is presented as a new list of one page, with no load states
                                            label = 1
                                            if (this__2.for__3(
                                                    input as this__2, listOf(i3_2(0, event.for__3)), 0, 0, false,
                                                    null, null, (captured as PagingData<*>).try__3, this
                                                ) === suspended
                                            ) {
                                                return suspended
                                            }
                                            return@handled
                                        }
                                        val isInsert = event is x_2
                                        if (isInsert) {
                                            val insert = event as x_2
                                            // An x_2 with LoadType.REFRESH passes its pages,
                                            // counts and two load-state values to this__2.for__3
                                            // with true, then goes straight to the listener step
                                            // without the insert checks below.
                                            if (insert.for__3 == LoadType.REFRESH) {
                                                val presenter = input as this__2
                                                val hintReceiver = (captured as PagingData<*>).try__3
                                                label = 2
                                                if (this__2.for__3(
                                                        presenter, insert.new__3, insert.try__3, insert.case__2, true,
                                                        insert.else__3, insert.goto__3, hintReceiver, this
                                                    ) === suspended
                                                ) {
                                                    return suspended
                                                }
                                                return@handled
                                            }
                                        }
                                        // Before an update is applied, a true class__2 value on
                                        // the presenter makes the block yield first; a yield that
                                        // suspends resumes at label 3 for an insert or at label 5
                                        // for a u_2.
                                        if (isInsert) {
                                            if ((input as this__2).class__2.value as Boolean) {
                                                label = 3
                                                if (Tasks.yieldTask(this) === suspended) {
                                                    return suspended
                                                }
                                            }
                                        } else if (event is u_2) {
                                            if ((input as this__2).class__2.value as Boolean) {
                                                label = 5
                                                if (Tasks.yieldTask(this) === suspended) {
                                                    return suspended
                                                }
                                            }
                                            return@dropPending
                                        } else {
                                            // A y_2 event only records its two values in else__3
                                            // through e0_2, and it is not followed by listener
                                            // calls; an event of any other type does nothing.
                                            if (event is y_2) {
                                                val states = (input as this__2).else__3
                                                states.try__3(
                                                    androidx.lifecycle.e0_2(states, event.for__3, event.new__3, 1)
                                                )
                                            }
                                            return@handled
                                        }
                                    }
                                    // Labels 1 and 2 resume after the z_2 or REFRESH call has
                                    // finished, so only the listener step is left.
                                    1, 2 -> {
                                        result.getOrThrow()
                                        return@handled
                                    }
                                    3 -> result.getOrThrow()
                                    4 -> {
                                        result.getOrThrow()
                                        return@insertPresented
                                    }
                                    5 -> {
                                        result.getOrThrow()
                                        return@dropPending
                                    }
                                    6 -> {
                                        result.getOrThrow()
                                        return@dropPresented
                                    }
                                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                // Reached for a non-refresh insert, either directly or after its
                                // yield at label 3; a resume at label 4 continues at the checks
                                // below.
                                val presenter = input as this__2
                                val update = presenter.case__2.else__3(first as a0_2)
                                label = 4
                                if (presenter.try__3(update, this) === suspended) {
                                    return suspended
                                }
                            }
                            val presenter = input as this__2
                            val states = presenter.else__3
                            val insert = first as x_2
                            states.try__3(androidx.lifecycle.e0_2(states, insert.else__3, insert.goto__3, 1))
                            // The combined load states must already be set by the update just
                            // applied; a null here throws with the message below.
                            val combined = presenter.else__3.try__3.class__2.value as throws__2?
                            val loadStates = combined?.case__2
                                ?: throw IllegalStateException("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
                            val prependEnd = loadStates.new__3.class__2
                            val appendEnd = loadStates.try__3.class__2
                            val loadType = insert.for__3
                            // reachedEnd is true when a PREPEND insert meets a true class__2 on
                            // the load states' new__3, or an APPEND insert meets a true class__2
                            // on their try__3; in that case break__3 is cleared and nothing is
                            // sent.
                            val reachedEnd = loadType == LoadType.PREPEND && prependEnd ||
                                loadType == LoadType.APPEND && appendEnd
                            val allEmpty = (insert.new__3 as List<i3_2>).all { it.new__3.isEmpty() }
                            if (reachedEnd) {
                                presenter.break__3 = false
                                return@handled
                            }
                            // With break__3 false and at least one page that is not empty, nothing
                            // more is done.
                            if (!presenter.break__3 && !allEmpty) {
                                return@handled
                            }
                            // Example: with case__2.try__3 at 10, case__2.new__3 at 5 and catch__3
                            // at 12, 12 lies within 10..15, so break__3 is cleared and nothing is
                            // sent; with catch__3 at 20 the block goes on to the call below.
                            if (!allEmpty) {
                                if (presenter.catch__3 >= presenter.case__2.try__3) {
                                    val pageStore = presenter.case__2
                                    if (presenter.catch__3 <= pageStore.try__3 + pageStore.new__3) {
                                        presenter.break__3 = false
                                        return@handled
                                    }
                                }
                            }
                            // Reached when every page of the insert is empty or catch__3 lies
                            // outside that range; nothing is sent when new__3 is null, and
                            // break__3 keeps its value on this path.
                            presenter.new__3?.const__3(presenter.case__2.for__3(presenter.catch__3))
                            return@handled
                        }
                        // Reached for a u_2 event, either directly or after its yield at label 5;
                        // a resume at label 6 continues with the load-state step below.
                        val presenter = input as this__2
                        val update = presenter.case__2.else__3(first as a0_2)
                        label = 6
                        if (presenter.try__3(update, this) === suspended) {
                            return suspended
                        }
                    }
                    // After a u_2 update, else__3 records an o_2 built from 0 and the event's load
                    // type, and break__3 is cleared.
                    val states = (input as this__2).else__3
                    val loadType = (first as u_2).for__3
                    states.try__3(o_2(0, loadType, states))
                    (input as this__2).break__3 = false
                }
                // Runs after every event that reaches handled; iterating the CopyOnWriteArrayList
                // walks a snapshot, so a listener added or removed during these calls does not
                // disturb the loop.
                val event = first as a0_2
                if (event is x_2 || event is u_2 || event is z_2) {
                    for (listener in (input as this__2).goto__3 as CopyOnWriteArrayList<Function0<*>>) {
                        listener.invoke()
                    }
                }
                return Unit
            }
            // Kind 6: builds a b3_2 from the invoke scope and the MessageChannel in [first], and
            // runs the block in [captured] with it.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = input as TaskScope
                    val channel = first as MessageChannel
                    val producer = b3_2(scope, channel)
                    val block = captured as Function2<Any?, Any?, Any?>
                    label = 1
                    if (block.invoke(producer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 7: the CompletableTask is saved in [input] before the block runs, because a
            // resume at label 1 has only the result and reads the task back from there.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val target: Any?
                val outcome: Result<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = input as TaskScope
                        target = first as CompletableTask
                        val block = captured as Function2<Any?, Any?, Any?>
                        // A throw from the block, whether at once or delivered on resume, becomes
                        // a failure outcome, so once the block finishes the task is either
                        // completed or failed and the error is not rethrown.
                        outcome = try {
                            input = target
                            label = 1
                            val value = block.invoke(scope, this)
                            if (value === suspended) {
                                return suspended
                            }
                            Result.success(value)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    1 -> {
                        target = input
                        outcome = try {
                            Result.success(result.getOrThrow())
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val error = outcome.exceptionOrNull()
                val task = target as CompletableTask
                // A null error means success, and the task is completed with the block's value,
                // which may itself be null.
                if (error == null) {
                    task.complete(outcome.getOrNull())
                } else {
                    task.fail(error)
                }
                return Unit
            }
            // Kind 8: the same polling loop as kind 14, here for a ChatListFragment refresh, but
            // with a first delay of 2000 ms; each later refresh waits for the 6000 ms delay and
            // the join of the one before.
            8 -> {
                val scope = input as TaskScope
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        input = scope
                        label = 1
                        if (Tasks.delay(2000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        val job = first as LaunchedTask
                        result.getOrThrow()
                        input = scope
                        first = null
                        label = 3
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                    3 -> result.getOrThrow()
                    else -> throw IllegalStateException(Texts.decode(byteArrayOf(), byteArrayOf()))
                }
                // Example: refreshes start at about 2 s and at about 8 s, and later ones at least
                // 6000 ms apart.
                do {
                    if (!Tasks.isActive(scope)) {
                        return Unit
                    }
                    val fragment = captured as ChatListFragment
                    val job = Tasks.launch(scope, null, null, ChatListRefreshBlock(fragment, null, 6), 3)
                    input = scope
                    first = job
                    label = 2
                    if (Tasks.delay(6000L, this) === suspended) {
                        break
                    }
                    input = scope
                    first = null
                    label = 3
                } while (job.join(this) !== suspended)
                return suspended
            }
            // Kind 9: awaits e1_2.catch__3 with the fragment's chatListState and a
            // ChatListStateBlock built from the fragment, the View in [input] and the LazyHolder
            // in [captured].
            9 -> {
                val fragment = first as ChatListFragment
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(Texts.decode(byteArrayOf(), byteArrayOf()))
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val listState = fragment.mViewModel.chatListState
                    val view = input as View
                    val viewModelHolder = captured as LazyHolder
                    val block = ChatListStateBlock(fragment, view, viewModelHolder, null)
                    label = 1
                    if (kotlinx.coroutines.flow.e1_2.catch__3(listState, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 10: sends a chat request for the prompt in [input]. It first adds the prompt to
            // ChatHistory, builds the request from the model name and the collected messages, and
            // awaits the insert of a PictureRecord before it marks the view model as requesting
            // and sends.
            10 -> {
                val prompt = input as String
                val viewModel = captured as ChatPictureViewModel
                val suspended = COROUTINE_SUSPENDED
                val request: ChatCompletionRequest
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        ChatHistory.addPrompt(prompt)
                        val model = ModelId(viewModel.modelName)
                        // Settings that are not set fall back to a context length of 20000, 40
                        // messages and 600 max tokens.
                        val contextLength = AppSettings.maxContextLength ?: 20000
                        val messages = ChatHistory.collectMessages(contextLength, AppSettings.maxMessages ?: 40)
                        val maxTokens = AppSettings.maxTokens ?: 600
                        request = ChatCompletionRequest(model, messages, maxTokens = maxTokens)
                        // requestTime is set before the record is built, so the stored record and
                        // the view model carry the same timestamp.
                        viewModel.requestTime = System.currentTimeMillis()
                        // The request is kept in [first] because, if insert suspends, label 1
                        // reads it back before sending.
                        first = request
                        label = 1
                        val recordDao = viewModel.getRecordDao()
                        val requestTime = viewModel.requestTime
                        val pictureSize = viewModel.pictureSize
                        // The record's status is 0 when MyMMKV.canCreateImage() is true and 2
                        // otherwise; pictureCount fills two of its fields, with an empty string
                        // between them.
                        val status = if (MyMMKV.canCreateImage()) 0 else 2
                        val pictureStyle = viewModel.getPictureStyle()
                        val pictureCount = viewModel.pictureCount
                        val record = PictureRecord(
                            prompt, requestTime, pictureSize, status, pictureStyle, pictureCount, "",
                            pictureCount
                        )
                        if (recordDao.insert(record, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        request = first as ChatCompletionRequest
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException(Texts.decode(byteArrayOf(), byteArrayOf()))
                }
                // lastPrompt and isRequesting are set only after the record insert has finished.
                viewModel.lastPrompt = prompt
                viewModel.isRequesting = true
                // [first] is cleared before the send suspends, because a resume at label 2 only
                // returns Unit.
                first = null
                label = 2
                if (viewModel.sendRequest(request, c0_2(2, null, 1), IndexedAction(9), this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Kind 11: if the invoke scope is still active, vibrates for 10 ms and awaits a
            // SuspendTask over the clicked item and the view model run on
            // TaskDispatchers.scheduler; an inactive scope returns Unit and does nothing.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(Texts.decode(byteArrayOf(), byteArrayOf()))
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = input as TaskScope
                    if (!Tasks.isActive(scope)) {
                        return Unit
                    }
                    VibrateUtils.vibrate(10L)
                    val dispatcher = TaskDispatchers.scheduler
                    val clickData = first as ItemClickData
                    val viewModel = captured as ChatPictureViewModel
                    val task = SuspendTask(clickData, viewModel, null, 26)
                    input = null
                    label = 1
                    if (Tasks.runOn(dispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> return collectExplorePages(result)
            13 -> return collectExploreItems(result)
            14 -> return pollRobots(result)
            15 -> return downloadBackgroundConfig(result)
            16 -> return sendToChannel(result)
            // Kind 17: awaits registerSource on the MeasurementClient's registrar with the Uri in
            // [input] and the InputEvent in [captured].
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val registrar = (first as MeasurementClient).registrar
                    val uri = input as Uri
                    val event = captured as InputEvent
                    label = 1
                    if (registrar.registerSource(uri, event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            18 -> return emitAllFromChannel(result)
            19 -> return collectAndRelease(result)
            20 -> return invokeTransform(result)
            21 -> return invokeFlowBlock(result)
            22 -> return collectCategoryTips(result)
            23 -> return collectGroupedTips(result)
            24 -> return runDeferredTransaction(result)
            25 -> return runStatement(result)
            26 -> return copyAssetFile(result)
            else -> {
                // Kind 27, and any kind without a branch of its own, sorts the loaded tips by
                // group and publishes them on the view model: the four text groups go into
                // groupedTips keyed by category, ImageTips and ArtTips go into extraTips, and
                // loading is then set to false.
                val loaded = input
                val viewModel = captured as GetMoreExampleViewModel
                val suspended = COROUTINE_SUSPENDED
                val otherTips: HashMap<Any?, Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A failure shows a toast, reports CatchExceptionType.EXCEPTION with a
                        // message that starts with "loadTips->else->", and returns without
                        // publishing anything or changing loading.
                        if (loaded is Result.Failure) {
                            Texts.showToast(AppSettings.getString(R.string.Failed_to_load_prompt))
                            val error = loaded.exception
                            val message = "loadTips->else->" + (if (error != null) Unit else null)
                            Reporter.report(CatchExceptionType.EXCEPTION, message)
                            return Unit
                        }
                        val tipsByGroup = loaded as HashMap<*, *>
                        val categorized = HashMap<Any?, Any?>()
                        val others = HashMap<Any?, Any?>()
                        for ((groupKey, groupValue) in tipsByGroup) {
                            val key = groupKey as TipGroup
                            // Each inner list is copied with toList, so the published lists are
                            // new lists and not the loaded ones.
                            val lists = (groupValue as List<List<*>>).map { it.toList() }
                            // Any group other than the four text groups must be ImageTips or
                            // ArtTips; any other group throws NoWhenBranchMatchedException.
                            if (key != PromptTips && key != QuestionTips && key != StoryTips && key != WorkTips) {
                                if (key == ImageTips) {
                                    others[ImageExamples] = lists
                                    continue
                                }
                                if (key != ArtTips) {
                                    throw NoWhenBranchMatchedException()
                                }
                                others[ArtExamples] = lists
                                continue
                            }
                            // the category is the one whose title matches the group's title
                            val title = AppSettings.getString(key.titleRes)
                            // Categories are tried in the order Prompt, Question, Story, Work; a
                            // title that matches none of them leaves the group under
                            // StoryCategory, and two groups that resolve to the same category
                            // overwrite each other, the later one in the map's iteration order
                            // winning.
                            var category: TipCategory = PromptCategory
                            if (title != AppSettings.getString(category.titleRes)) {
                                category = QuestionCategory
                                if (title != AppSettings.getString(category.titleRes)) {
                                    category = StoryCategory
                                    if (title != AppSettings.getString(category.titleRes)) {
                                        val candidate: TipCategory = WorkCategory
                                        if (title == AppSettings.getString(candidate.titleRes)) {
                                            category = candidate
                                        }
                                    }
                                }
                            }
                            categorized[category] = lists
                        }
                        val (categorizedTips, remainingTips) = Pair(categorized, others)
                        otherTips = remainingTips
                        first = otherTips
                        label = 1
                        viewModel.groupedTips.class__2(categorizedTips)
                    }
                    1 -> {
                        otherTips = first as HashMap<Any?, Any?>
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        viewModel.loading.class__2(false)
                        return Unit
                    }
                    else -> throw IllegalStateException(Texts.decode(byteArrayOf(), byteArrayOf()))
                }
                first = null
                label = 2
                // extraTips is published after groupedTips, and loading turns false only after
                // both have been published.
                viewModel.extraTips.class__2(otherTips)
                viewModel.loading.class__2(false)
                return Unit
            }
        }
    }
}
