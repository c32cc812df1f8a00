/*
 * A single suspend function object that runs one of several unrelated coroutine jobs, picked by
 * the integer state fixed at construction. Each secondary constructor chooses a state and puts its
 * arguments into the four saved slots in a set order, and invoke reads them back with casts that
 * match that order, so the slot layout and the state number must stay in step. Per state, the
 * argument passed to invoke is used as a collector, a scope, a producer or a sharing command, or
 * it is ignored. State 8 builds a state-7 instance to handle sharing commands. The completion
 * parameters are accepted but not stored.
 */
package androidx.lifecycle

import adapter.ExploreAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.f_2
import androidx.paging.w0_2
import androidx.paging.y_2
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import api.ChatResponseReader
import api.DownloadApi
import codec.StringCodec
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest
import com.belralin.chatgptassist.ui.explore.ExploreFragment
import com.belralin.chatgptassist.ui.explore.ExploreStateCollector
import com.belralin.chatgptassist.util.download.impl.ResponseSaveTask
import config.ServerConfig
import fragments.FragmentHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.e1_2
import kotlinx.coroutines.flow.g1_2
import kotlinx.coroutines.flow.h1_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.this__2
import kotlinx.coroutines.flow.v0_2
import kotlinx.coroutines.flow.volatile__2
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import launcher.CallbacksRemover
import launcher.FragmentAction
import launcher.FragmentResultCallbacks
import launcher.LifecycleCloseObserver
import loading.LoadingIndicator
import okhttp3.ResponseBody
import resource.ResourceHelper
import retrofit2.Call
import retrofit2.Response
import zlc.season.butterfly.internal.ButterflyFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

// androidx.lifecycle.CoroutineTaskLambda
/**
 * Suspend block whose behaviour is chosen by [state]; the saved values are the values it captures.
 */
class CoroutineTaskLambda private constructor(
    private var state: Int,
    var savedFirst: Any?,
    var savedSecond: Any?,
    var savedThird: Any?,
    var savedFourth: Any?
) : suspend (Any?) -> Unit {

    /**
     * Uses state 10, which falls to the else branch of invoke; the activity, fragment and function
     * fill the first three slots and the fourth stays null.
     */
    constructor(
        activity: FragmentActivity,
        fragment: ButterflyFragment,
        function: Function1<*, *>,
        completion: Continuation<*>?
    ) : this(10, activity, fragment, function, null)

    /**
     * State 1 keeps only the snapshot source, in the second slot.
     */
    constructor(snapshot: w0_2, completion: Continuation<*>?) : this(1, null, snapshot, null, null)

    /**
     * State 6 keeps the loading indicator in the third slot.
     */
    constructor(loading: LoadingIndicator, completion: Continuation<*>?) : this(6, null, null, loading, null)

    /**
     * The first argument lands in savedFourth, not in savedFirst. States whose branches read the
     * fourth slot (4 reads a response there, 9 a producer) need this form or the primary one.
     */
    constructor(
        savedFourth: Any?,
        savedFirst: Any?,
        savedSecond: Any?,
        savedThird: Any?,
        completion: Continuation<*>?,
        state: Int
    ) : this(state, savedFirst, savedSecond, savedThird, savedFourth)

    /**
     * Same as the form above but leaves the fourth slot null, which suits branches that read only
     * the first three slots, such as 3 and 5.
     */
    constructor(
        savedFirst: Any?,
        savedSecond: Any?,
        savedThird: Any?,
        completion: Continuation<*>?,
        state: Int
    ) : this(state, savedFirst, savedSecond, savedThird, null)

    /**
     * State 7 takes the upstream in the first slot, the shared flow in the second and the initial
     * value in the third; state 8 builds one of these.
     */
    constructor(
        upstream: Flow<*>,
        shared: v0_2,
        initialValue: Any?,
        completion: Continuation<*>?
    ) : this(7, upstream, shared, initialValue, null)

    /**
     * State 2 stores the block in the first slot and the collector in the third, the reverse of
     * the argument order.
     */
    constructor(
        collector: FlowCollector<*>,
        block: suspend (Any?) -> Unit,
        completion: Continuation<*>?
    ) : this(2, block, null, collector, null)

    /**
     * State 8 keeps the state-7 layout and adds the sharing strategy in the fourth slot, so it can
     * pass the first three slots unchanged to its state-7 helper.
     */
    constructor(
        started: h1_2,
        upstream: Flow<*>,
        shared: v0_2,
        initialValue: Any?,
        completion: Continuation<*>?
    ) : this(8, upstream, shared, initialValue, started)

    /**
     * State 0 stores the block in the second slot and the mutex in the third.
     */
    constructor(
        mutex: Mutex,
        block: suspend CoroutineScope.() -> Unit,
        completion: Continuation<*>?
    ) : this(0, null, block, mutex, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (state) {
            0 -> {
                // Runs the block serially while holding the mutex
                val mutex = savedThird as Mutex
                val block = savedSecond as suspend CoroutineScope.() -> Unit
                // withLock suspends until the mutex is free and releases it even if the block
                // throws. coroutineScope makes the block wait for any children it launches before
                // the lock is released.
                mutex.withLock {
                    coroutineScope { block() }
                }
            }

            1 -> {
                // Emits a snapshot of the current load states
                val collector = value as FlowCollector<Any?>
                val holder = (savedSecond as w0_2).break__3
                // The load states are read while holding the holder's lock, so the snapshot is not
                // taken in the middle of an update.
                val loadStates = holder.for__3.withLock {
                    holder.new__3.final__3.case__2()
                }
                collector.emit(y_2(loadStates, null))
            }

            2 -> {
                // Relays everything the block sends into a rendezvous channel to the collector
                val scope = value as CoroutineScope
                val collector = savedThird as FlowCollector<Any?>
                val block = savedFirst as suspend (Any?) -> Unit
                // Capacity 0 makes the channel rendezvous, so each send in the block suspends
                // until the loop below receives the item, and the block never runs ahead of the
                // collector.
                val channel = Channel<Any?>(0)
                val producer = scope.launch {
                    block(channel)
                    // Closing the channel after the block returns is what ends the for loop below.
                    channel.close()
                }
                for (item in channel) {
                    collector.emit(item)
                }
                producer.cancel()
            }

            3 -> {
                val fragment = savedFirst as ExploreFragment
                val scope = value as CoroutineScope
                // The collector is given the list view, adapter, fragment and scope, and receives
                // each UI state from the fragment's view model. collect stays suspended for as
                // long as that flow keeps running.
                val collector = ExploreStateCollector(
                    savedSecond as RecyclerView,
                    savedThird as ExploreAdapter,
                    fragment,
                    scope
                )
                fragment.viewModel.uiState.collect(collector)
            }

            4 -> {
                // Runs the save task in the given context. The task gets the response from the
                // fourth slot and the producer, target file and string from the first three.
                withContext(
                    e9.l_2.new__3,
                    ResponseSaveTask(
                        savedFourth as Response<*>,
                        savedFirst as ProducerScope<Any?>,
                        savedSecond as File,
                        savedThird as String,
                        null
                    )
                )
            }

            5 -> {
                // Downloads the file into the target folder and emits its name, or an error text
                val fileName = savedSecond as String
                val collector = value as FlowCollector<Any?>
                // Example: with base "srv", downloadPath "files" and name "a.txt", the URL is
                // "srv/files/a.txt".
                val url = (savedFirst as String) + "/" + ServerConfig.downloadPath + "/" + fileName
                val call: Call<ResponseBody> = (ApiClient.service.value as DownloadApi).download(url)
                try {
                    // execute blocks the calling thread until the response arrives. It throws
                    // IOException on network failure, and the outer handler catches that.
                    val response: Response<ResponseBody> = call.execute()
                    // A non-success status emits the decoded text in place of a file name and
                    // returns before touching the disk.
                    if (!response.isSuccessful) {
                        collector.emit(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                        return
                    }
                    val file = File(savedThird as File, fileName)
                    val parentFile = file.parentFile
                    // Missing parent folders are created first so that createNewFile does not fail
                    // in a new target folder.
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    // An existing file is deleted and recreated, so the download always starts
                    // from an empty file.
                    if (!file.exists()) {
                        file.createNewFile()
                    } else {
                        file.delete()
                        file.createNewFile()
                    }
                    try {
                        // use closes the stream even when copying throws. If the body is null,
                        // nothing is copied and the empty file is still reported by name.
                        FileOutputStream(file).use { stream ->
                            response.body()?.byteStream()?.copyTo(stream)
                        }
                        collector.emit(fileName)
                    } catch (e: IOException) {
                        collector.emit(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    }
                } catch (e: IOException) {
                    collector.emit(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            6 -> {
                // Animates trailing dots after the loading text while the scope is active
                val scope = value as CoroutineScope
                val loading = savedThird as LoadingIndicator
                val text = ResourceHelper.getString(R.string.loading)
                var dots = ""
                // The loop ends at the next check after the scope is cancelled. delay also throws
                // on cancellation, which can end it sooner.
                while (scope.isActive) {
                    // The dots grow from none to five and then restart: "" becomes "." and so on
                    // up to ".....", then "" again. That gives six frames 500 ms apart, or a full
                    // cycle every 3 seconds.
                    dots = if (dots.length >= 5) "" else dots + "."
                    (loading.binding.loadingText as TextView).text = text + dots
                    delay(500L)
                }
            }

            7 -> {
                // Reacts to a sharing command
                val shared = savedSecond as kotlinx.coroutines.flow.internal.for__2
                // START collects the upstream into the shared flow. STOP_AND_RESET_REPLAY_CACHE
                // resets it. Every other command does nothing here.
                when (value as SharingCommand) {
                    SharingCommand.START -> {
                        (savedFirst as Flow<Any?>).collect(shared as FlowCollector<Any?>)
                    }

                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        val initialValue = savedThird
                        // The identity check against the marker object picks the reset: when the
                        // initial value is the marker, the call takes no value; otherwise the
                        // stored initial value is passed back in.
                        if (initialValue === e1_2.for__3) {
                            (shared as v0_2).try__3()
                        } else {
                            (shared as v0_2).case__2(initialValue)
                        }
                    }

                    else -> {}
                }
            }

            8 -> {
                // Starts sharing the upstream according to the sharing strategy
                val upstream = savedFirst as Flow<Any?>
                val shared = savedSecond as kotlinx.coroutines.flow.internal.for__2
                val started = savedFourth as h1_2
                // With this strategy object the upstream is collected at once, with no command
                // handling.
                if (started === g1_2.for__3) {
                    upstream.collect(shared as FlowCollector<Any?>)
                    return
                }
                // Any strategy other than the two compared objects is asked for a command flow,
                // built from the shared flow's state.
                if (started !== g1_2.new__3) {
                    var commands = started.for__3(shared.break__3())
                    // A command flow that is not a StateFlow is wrapped with the fixed key
                    // selector and equivalence pair. The wrap is skipped when the flow is already
                    // such a wrapper with that same pair, so it is never applied twice.
                    if (commands !is StateFlow<*>) {
                        val keySelector = volatile__2.for__3
                        val areEquivalent = volatile__2.new__3
                        if (commands !is this__2 ||
                            commands.const__3 !== keySelector ||
                            commands.final__3 !== areEquivalent
                        ) {
                            commands = this__2(commands, keySelector, areEquivalent)
                        }
                    }
                    // Each command goes to a state-7 instance that carries the same upstream,
                    // shared flow and initial value.
                    e1_2.catch__3(commands, CoroutineTaskLambda(upstream, shared as v0_2, savedThird, null))
                    return
                }
                // Waits for the first subscriber before collecting
                e1_2.native__3(shared.break__3()) { count -> (count as Int) > 0 }
                upstream.collect(shared as FlowCollector<Any?>)
            }

            9 -> {
                val producer = savedFourth as ProducerScope<Any?>
                val result = withContext(
                    e9.l_2.new__3,
                    ChatResponseReader(
                        savedFirst as Response<*>,
                        savedSecond as com.google.gson.Gson,
                        producer,
                        savedThird as ChatCompletionRequest,
                        null
                    )
                )
                // A null result from the reader is reported by handing an IllegalStateException,
                // carrying the decoded text, to the producer's channel.
                if (result == null) {
                    val error = IllegalStateException(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    (producer as kotlinx.coroutines.channels.ProducerScope<Any?>).super__3.const__3(false, error)
                }
            }

            else -> {
                // Attaches the fragment to the activity and removes the callbacks when the producer closes
                val fragment = savedSecond as ButterflyFragment
                val activity = savedFirst as FragmentActivity
                val producer = value as ProducerScope<Any?>
                // The callbacks bundle the fragment, the function, the producer and the activity.
                // Both the observer and the remover below use the same instance.
                val callbacks = FragmentResultCallbacks(
                    fragment,
                    savedThird as Function1<*, *>,
                    producer,
                    activity
                )
                // The lifecycle observer is added before the check below, so it is registered even
                // when the attach is skipped.
                activity.lifecycle.for__3(LifecycleCloseObserver(producer, activity, callbacks))
                // If the activity is destroyed or the producer is no longer active, both the
                // callback registration and the fragment commit are skipped.
                if (!activity.isDestroyed && producer.isActive) {
                    (activity.supportFragmentManager.super__3.for__3 as CopyOnWriteArrayList<Any?>)
                        .add(f_2(callbacks))
                    FragmentHelper.commit(activity, FragmentAction(fragment, 1))
                }
                // The remover is built from the same activity and callbacks that were registered
                // above, so it targets the same pair.
                app.message.ViewFinder.awaitClose(producer, CallbacksRemover(activity, callbacks))
            }
        }
    }
}
