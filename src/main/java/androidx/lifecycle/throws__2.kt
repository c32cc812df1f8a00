/*
 * Runs one of ten coroutine bodies chosen by `number`, most of them working on a target held in
 * `id` and, for some, on a captured value or the launching scope held in `extra`. A caller builds
 * an instance through one of the constructors. `invoke` passes the scope and continuation to
 * `create`, which clones the instance with the same `number` and, for bodies 0, 2, 4, 7 and the
 * default, stores the scope as `extra`. `invokeSuspend` then runs the chosen body once: lifecycle
 * or cancellation handling, list diffing, blocking on a launched task, database statements,
 * writing decoded Base64 or JSON to files, posting a delayed UI action, or seeding a saved
 * download status.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import android.util.Base64

import androidx.paging.c1_2
import androidx.paging.m2_2
import androidx.paging.n1_2
import androidx.paging.o2_2

import callback.CallbackRunnable
import common.Logger
import common.MainHandler
import com.belralin.chatgptassist.ui.chat.ChatActivity
import com.belralin.chatgptassist.ui.chat.ChatActivityAction
import com.belralin.chatgptassist.ui.chatlist.viewmodel.ChatListViewModel
import com.belralin.chatgptassist.ui.chatpicture.chatPictureUiUpdater
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.util.download.data.DownloadResource
import com.belralin.chatgptassist.util.download.data.DownloadStatus
import coroutine.GlobalTaskScope
import coroutine.IncompleteState
import tasks.TaskScope
import tasks.Tasks
import database.ChatStore
import app.chat.store.SwitchQueryAction as IdStatement
import dbutil.DatabaseCalls
import delegate.LazyValue
import fileio.FileWriting
import json.JsonConverter
import pending.PendingAction
import storage.StorageDirs
import app.shim.StringDecoder

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineStart

// Several coroutine bodies share this class; `number` selects which one runs.
internal class throws__2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body for both `create` and `invokeSuspend`; 0 to 8 have their own branch, and
     * any other value falls to the default branch, which `create` rebuilds as 9.
     */
    val number: Int
    /**
     * Target of the body, cast to a branch-specific type before use and set once per instance.
     */
    val id: Any?
    var extra: Any? = null

    /**
     * Builds body 8, which writes `value` as JSON into `file`.
     */
    constructor(file: File, value: Any?, cont: Continuation<*>?) : super(2, cont as Continuation<Any?>?) {
        number = 8
        id = file
        extra = value
    }

    /**
     * Used where a body needs both a captured value and a target; `extra` is fixed here rather
     * than filled from the scope in `create`.
     */
    constructor(value: Any?, target: Any?, cont: Continuation<*>?, number: Int) : super(2, cont as Continuation<Any?>?) {
        this.number = number
        extra = value
        id = target
    }

    /**
     * Leaves `extra` null; `create` fills it with the scope for the bodies that read it.
     */
    constructor(target: Any?, cont: Continuation<*>?, number: Int) : super(2, cont as Continuation<Any?>?) {
        this.number = number
        id = target
    }

    /**
     * Builds body 2 around a suspend block that body 2 later starts on a separately launched task.
     */
    constructor(function: Function2<*, *, *>, cont: Continuation<*>?) : super(2, cont as Continuation<Any?>?) {
        number = 2
        id = function as SuspendLambda
    }

    /**
     * Returns a fresh instance with the same `number`, so each start gets its own state; `value`
     * is the receiver scope and is stored as `extra` only for bodies 0, 2, 4, 7 and the default,
     * while the rest keep the value captured at construction.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (number) {
            0 -> {
                val lambda = throws__2(id as LifecycleCoroutineScope, completion, 0)
                lambda.extra = value
                return lambda
            }
            1 -> return throws__2(extra as n1_2, id as androidx.paging.catch__2, completion, 1)
            2 -> {
                val lambda = throws__2(id as SuspendLambda as Function2<*, *, *>, completion)
                lambda.extra = value
                return lambda
            }
            3 -> return throws__2(extra as ArrayList<*>, id as ChatListViewModel, completion, 3)
            4 -> {
                val lambda = throws__2(id as ChatActivity, completion, 4)
                lambda.extra = value
                return lambda
            }
            5 -> return throws__2(extra as String, id as String, completion, 5)
            6 -> return throws__2(extra as ChatStore, id as String, completion, 6)
            7 -> {
                val lambda = throws__2(id as PendingAction, completion, 7)
                lambda.extra = value
                return lambda
            }
            // Goes through the file constructor, which sets `number` to 8 itself.
            8 -> return throws__2(id as File, extra, completion)
            else -> {
                // Any unmatched number is rebuilt as 9, which `invokeSuspend` handles in its
                // default branch.
                val lambda = throws__2(id as androidx.appcompat.widget.continue__2, completion, 9)
                lambda.extra = value
                return lambda
            }
        }
    }

    /**
     * Entry point when the block is started: casts the arguments, clones through `create` and runs
     * the body at once with a successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        val cont = p2 as Continuation<*>
        when (number) {
            7 -> {
                (create(scope, cont) as throws__2).invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            else -> return (create(scope, cont) as throws__2).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each branch calls `throwOnFailure` on the resume result before its main work, so a failed
     * result is rethrown instead of running the body.
     */
    public override fun invokeSuspend(webtoonItemGrid: Result<Any?>): Any? {
        val androidIntent = this.id
        when(this.number) {
            0 -> {
                webtoonItemGrid.throwOnFailure()
                val authService = this.extra as TaskScope
                val scopeImpl = androidIntent as LifecycleCoroutineScope
                val lifecycle = scopeImpl.lifecycle
                // At INITIALIZED or later the scope is handed to the lifecycle through `for__3`;
                // only DESTROYED lies below INITIALIZED, and in that case the launching scope's
                // context is cancelled.
                if ((lifecycle as LifecycleRegistry).currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.for__3(scopeImpl)
                } else {
                    Tasks.cancel(authService.coroutineContext, null)
                }
                return Unit
            }
            1 -> {
                webtoonItemGrid.throwOnFailure()
                val webtoonsPool = this.extra as n1_2
                val oldList = webtoonsPool.try__3
                val newList = webtoonsPool.new__3
                val diffCallback = (androidIntent as androidx.paging.catch__2).for__3
                val oldStorage = oldList as c1_2
                // Diffs the old and new lists with the captured callback, passing both sizes read
                // from `new__3`.
                val diffResult = androidx.recyclerview.widget.new__2.else__3(o2_2(
                    oldList,
                    newList,
                    diffCallback,
                    oldStorage.new__3,
                    newList.new__3))
                // The flag is true when `for__3` returns anything other than -1 for at least one
                // index from 0 until the old size; an empty old list gives an empty range and
                // therefore false.
                return m2_2(diffResult, (0 until oldStorage.new__3).any {
                    diffResult.for__3(it) != -1
                })
            }
            2 -> {
                webtoonItemGrid.throwOnFailure()
                // Dispatcher of the calling scope; the `!!` throws if that context has no
                // interceptor.
                val interceptor = (this.extra as TaskScope).coroutineContext[ContinuationInterceptor]!!
                val scheduledFilter = Tasks.completable()
                // Starts the captured block UNDISPATCHED on the global scope, so it runs on the
                // current thread until its first suspension, with `scheduledFilter` passed along
                // to it.
                Tasks.launch(
                    GlobalTaskScope.INSTANCE,
                    interceptor,
                    CoroutineStart.UNDISPATCHED,
                    androidx.paging.while__2(
                        scheduledFilter,
                        androidIntent as SuspendLambda as Function2<*, *, *>,
                        null
                    )
                )
                // While the completable is still incomplete, blocks the thread on the same
                // interceptor and returns what that wait returns; an InterruptedException retries
                // the wait instead of propagating.
                while (scheduledFilter.state() is IncompleteState) {
                    try {
                        return Tasks.runBlocking(interceptor, for__2(scheduledFilter, null, 3))
                    } catch (e11: InterruptedException) {
                        continue
                    }
                }
                // Reached only when the task had already finished before the loop, returning its
                // value directly.
                return scheduledFilter.completedValue()
            }
            3 -> {
                webtoonItemGrid.throwOnFailure()
                // Holds each number from the captured list in turn.
                var scheduledFilter = 0
                val rlQuota = this.extra as ArrayList<Number>
                val exchangeId = rlQuota.size
                // For each number in the list, runs one statement built from it on the view
                // model's dao database; nothing runs when `newChat` or its `dao` is null.
                for (i2 in scheduledFilter until exchangeId) {
                    scheduledFilter = rlQuota.get(i2).toInt()
                    val platform = (androidIntent as ChatListViewModel).newChat
                    if (platform != null) {
                        val id = platform.dao
                        if (id != null) {
                            (DatabaseCalls.perform(
                                id.db,
                                false,
                                true,
                                IdStatement(StringDecoder.decode(ByteArray(0), ByteArray(0)),
                                    scheduledFilter,
                                    0
                                )
                            ) as Number).toInt()
                        }
                    }
                }
                return Unit
            }
            4 -> {
                this.extra as TaskScope
                webtoonItemGrid.throwOnFailure()
                val androidIntent = androidIntent as ChatActivity
                // Wraps an activity action and runs it on the main handler after a one-second
                // delay.
                val adTick = ChatActivityAction(androidIntent, 10)
                val runnable = CallbackRunnable(adTick, 21)
                val adSwipe = MainHandler.divide
                adSwipe.removeCallbacks(runnable)
                adSwipe.postDelayed(runnable, 1000L)
                return Unit
            }
            5 -> {
                val base64string = this.extra as String
                webtoonItemGrid.throwOnFailure()
                return try {
                    val base64 = StringDecoder.decode(ByteArray(0), ByteArray(0))
                    // Derives the payload and an extension from the input string using decoded
                    // constants; the extension then picks the file suffix, with a fallback for
                    // unmatched values.
                    val rlQuota = base64string.instanceof__3(base64, base64string)

                    val extensionPrefix = base64string.synchronized__3(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                    val extension = extensionPrefix.instanceof__3(StringDecoder.decode(ByteArray(0), ByteArray(0)), extensionPrefix)

                    // Base64.DEFAULT decoding throws IllegalArgumentException on bad input, which
                    // the catch below turns into a logged null result.
                    val imageData = Base64.decode(rlQuota, Base64.DEFAULT)
                    val extensionSuffix = when (extension) {
                        StringDecoder.decode(ByteArray(0), ByteArray(0)) -> StringDecoder.decode(ByteArray(0), ByteArray(0))
                        StringDecoder.decode(ByteArray(0), ByteArray(0)) -> StringDecoder.decode(ByteArray(0), ByteArray(0))
                        StringDecoder.decode(ByteArray(0), ByteArray(0)) -> StringDecoder.decode(ByteArray(0), ByteArray(0))
                        else -> StringDecoder.decode(ByteArray(0), ByteArray(0))
                    }
                    // Creates the output directory if it is missing; the file is named after the
                    // captured id plus the chosen suffix, and the body returns its path.
                    val path = StorageDirs.outputDirectory()
                    if (!path.exists()) {
                        path.mkdirs()
                    }
                    val amazon = File(path, "${androidIntent as String}.$extensionSuffix")
                    FileWriting.writeBytes(amazon, imageData!!)
                    amazon.path
                }
                catch (e: Exception) {
                    // Any failure is logged with the exception's class name, and the body returns
                    // null instead of a path.
                    Logger.invoke(
                        e.javaClass.simpleName.toString(),
                        StringDecoder.decode(ByteArray(0), ByteArray(0))
                    )
                    null
                }
            }
            6 -> {
                webtoonItemGrid.throwOnFailure()
                // Runs one statement built from the captured string through the store's dao and
                // returns the resulting Long; with no dao nothing runs and null is returned.
                val component1 = (this.extra as ChatStore).dao
                if (component1 != null){
                    val juveDatabaseContext = (androidIntent as String)
                    val job = StringDecoder.decode(ByteArray(0), ByteArray(0))

                    return DatabaseCalls.perform(
                        component1.db,
                        true,
                        false,
                        chatPictureUiUpdater(job, juveDatabaseContext)
                    ) as Long?
                }
                return null
            }
            7 -> {
                webtoonItemGrid.throwOnFailure()
                val scheduledFilter = this.extra as TaskScope
                throw NullPointerException()
            }
            8 -> {
                val newFile = androidIntent as File
                webtoonItemGrid.throwOnFailure()
                try {
                    // Creates missing parent directories, then replaces any existing file with an
                    // empty new one before writing.
                    val parentFile = newFile.parentFile
                    if (parentFile != null && !parentFile.exists()) {
                        newFile.parentFile?.mkdirs()
                    }

                    // Check if the file already exists
                    if (newFile.exists()) {
                        // Delete the existing file
                        newFile.delete()
                    }

                    // Create the file
                    newFile.createNewFile()

                    // Serializes the captured value with a default Gson instance; any exception in
                    // these steps yields false, and success yields true.
                    val jsonString = com.google.gson.GsonBuilder().create().toJson(this.extra)!!

                    FileWriting.writeText(newFile, jsonString)

                } catch (e: Exception) {
                    return false
                }
                return true
            }
            else -> {
                val androidIntent = androidIntent as androidx.appcompat.widget.continue__2
                this.extra as TaskScope
                webtoonItemGrid.throwOnFailure()
                var scheduledFilter = MyMMKV
                // Seeds the saved status only when the stored string is empty, so this branch
                // never overwrites a status that is already saved.
                if (scheduledFilter.downloadStatusOfThePresetResource.let {
                    (it as CharSequence).isEmpty() || (scheduledFilter.downloadStatusOfThePresetResource == "")
                    })
                {
                    val encrypted = androidIntent.new__3

                    val downloadsStatusList = ArrayList<DownloadStatus>()
                    // Every listed file starts with status 0.
                    val downFile: List<String> = (androidIntent.try__3 as LazyValue).value as List<String>
                    downFile.forEach { status ->
                        val a = status
                        downloadsStatusList.add(DownloadStatus(a, 0))
                    }
                    val downloadResource = DownloadResource(encrypted, downloadsStatusList)
                    // runCatching keeps a serialization or storage failure from escaping; the body
                    // returns Unit either way.
                    val result = runCatching{
                        MyMMKV.downloadStatusOfThePresetResource =
                            JsonConverter.toJson(
                                downloadResource
                            )
                    }
                }
                return Unit
            }
        }
    }
}
