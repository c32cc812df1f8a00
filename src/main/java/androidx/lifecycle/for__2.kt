/*
 * Runs one of several coroutine blocks chosen by an index fixed at construction, each treating the
 * stored receiver as a different type. The single invoke entry point casts the receiver and
 * forwards it to a private suspend method. Those methods chain steps on Dispatchers.IO, wait with
 * delay, push results into view-model or activity flows and state, or read counters kept in
 * MyMMKV. The caller must pair the index with a receiver of the matching type.
 */
package androidx.lifecycle

import ads.AdLock
import ads.AppOpenAdManager
import analytics.Tracker
import androidx.appcompat.widget.continue__2
import androidx.appcompat.widget.finally__2
import androidx.paging.h0_2
import androidx.paging.m_2
import androidx.paging.static__2
import androidx.room.const__2
import androidx.room.i_2
import app.billing.BillingManager
import billing.BillingProvider
import billingquery.ProductQueryHelper
import app.sync.CacheSyncer
import com.android.billingclient.api.public__2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ViewUtils
import com.google.common.collect.ImmutableList
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.googlepay.ID
import com.belralin.chatgptassist.ui.OpenAdActivity
import com.belralin.chatgptassist.ui.chat.ChatBackgroundTask
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureViewModel
import com.belralin.chatgptassist.ui.example.ExampleActivity
import com.belralin.chatgptassist.ui.galberex.ViewPagerGalbeRexFragment
import com.belralin.chatgptassist.ui.pay.SubViewModel
import com.belralin.chatgptassist.ui.robot.viewmodel.RobotViewModel
import com.belralin.chatgptassist.ui.setting.language.LanguageActivity
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.viewmodel.GetMoreExampleViewModel
import app.shim.StringDecoder
import examples.ExampleLoadTask
import files.CacheSyncerHelper
import ads.AdResultListener
import app.model.RobotItem
import app.config.AppPaths
import resource.ResourceHelper
import app.base.RobotContent
import app.chat.ChatViewModelTask
import tasks.CreateImageAction
import androidx.paging.StartupTaskCoroutine
import app.chat.StateCollector
import java.io.File
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Coroutine blocks sharing one class; [caseIndex] selects the block run on [receiver].
 */
class for__2(
    private val receiver: Any?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form a suspend lambda's factory creates it in (no continuation yet). */
    constructor(receiver: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(receiver, caseIndex)

    /**
     * Indexes 0 to 15 each have their own branch, and any other value, negatives included, falls
     * to the app-open-ad branch. A receiver of the wrong type fails the cast with
     * ClassCastException before any work starts.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> dismissAfterDelay(receiver as finally__2)
        1 -> runRoomTask(receiver as const__2)
        2 -> runRoomQuery(receiver as i_2)
        3 -> awaitJob(receiver as Job)
        4 -> limitImageCreation(receiver as CreateImageAction)
        5 -> ensureCachedFile(receiver as String)
        6 -> saveUsageAndLog(receiver as ChatPictureViewModel)
        7 -> loadSubProducts(receiver as SubViewModel)
        8 -> renameLanguage(receiver as LanguageActivity)
        9 -> markInterstitial(receiver as ExampleActivity)
        10 -> collectChangeFlow(receiver as Flow<*>)
        11 -> loadExampleModel(receiver as Lazy<GetMoreExampleViewModel>)
        12 -> showPagerInterstitial(receiver as ViewPagerGalbeRexFragment)
        13 -> robotItems(receiver as RobotViewModel)
        14 -> cacheCleanup(receiver as CacheSyncer)
        15 -> loadRobotList(receiver as continue__2)
        else -> showAppOpenAd(receiver as OpenAdActivity)
    }

    /**
     * Whether a file with the decoded name exists in the cache directory decides between the two
     * syncer calls, so exactly one of them runs per call.
     */
    private suspend fun cacheCleanup(receiver: CacheSyncer) {
        if (File(AppPaths.getCacheDir(), StringDecoder.decode(byteArrayOf(), byteArrayOf())).exists()) {
            receiver.removeStaleFiles()
        } else {
            receiver.observeCacheFile()
        }
    }
    /**
     * Builds the robot list in a fixed order, 7, 8 and 9 first and then 1 to 6. Ids 7 to 9 get the
     * flag 1 and all others 0. The RTL layout direction is read once and shared by every item.
     */
    private suspend fun robotItems(viewModel: RobotViewModel) {
        val result = arrayListOf<RobotItem>()
        val list = mutableListOf(7, 8, 9, 1, 2, 3, 4, 5, 6)
        val isRTL = ViewUtils.isLayoutRtl()
        list.forEach {
            result.add(
                RobotItem(
                    it,
                    RobotContent.getRobotTitle(it),
                    ResourceHelper.getString(robotTextRes(it)),
                    if (it == 7
                        || it == 8
                        || it == 9
                    ) 1 else 0,
                    isRTL
                )
            )
        }
        // The list is emitted only after it is fully built, so collectors never see a partial
        // list.
        viewModel.uiState.emit(result)
    }
    /**
     * Maps a robot id to its description string, so 4 gives the Foodie text. Any id outside 0 to 9
     * falls back to the default text.
     */
    private fun robotTextRes(it: Int): Int {
        return when (it) {
            0 -> R.string.robot_content_def
            1 -> R.string.robot_content_AI_girlfriend
            2 -> R.string.robot_content_family_doctor
            3 -> R.string.robot_content_Fitness_Coach
            4 -> R.string.robot_content_Foodie
            5 -> R.string.robot_content_Counselor
            6 -> R.string.robot_content_language_translator
            7 -> R.string.robot_content_cat_gril
            8 -> R.string.robot_content_boyfriend
            9 -> R.string.robot_content_master
            else -> R.string.robot_content_def
        }
    }
    /**
     * The three IO steps run one after another. The third one's result must be a List or the cast
     * throws. An empty list returns early, so the repository is only given a non-empty list.
     */
    private suspend fun loadRobotList(repository: continue__2) {
            withContext(Dispatchers.IO, throws__2(repository, null, 9))
            withContext(Dispatchers.IO, m_2(repository, null, 8))
            val list1 = withContext(Dispatchers.IO, static__2(2, null, 7)) as List<*>
            if (list1.isEmpty()) return
            repository.for__3(list1)
    }
    /**
     * After a fixed 5 s wait, the job in throw__3 is cancelled and cleared only if the counter
     * try__3 is zero or less. Setting it to null afterwards means a later pass finds nothing left
     * to cancel.
     */
    private suspend fun dismissAfterDelay(controller: finally__2) {
        delay(5000)
        if ((controller.class__2 as this__2).try__3 <= 0) {
            controller.throw__3?.cancel(null)
            controller.throw__3 = null
        }
    }
    private suspend fun runRoomTask(task: const__2) {
        task.try__3()
    }
    private suspend fun runRoomQuery(task: i_2) {
        task.this__3()
    }
    /**
     * Suspends until the job finishes. It returns normally even if that job was cancelled.
     */
    private suspend fun awaitJob(job: Job) {
        job.join()
    }
    /**
     * A daily count from 0 to 2 returns without running the action. Otherwise the action runs
     * first and then the pause follows. For example, a count of 4 runs the action, waits 30000 ms,
     * then logs. Counts of 5 and above, and negative counts, use the 45 s pause.
     */
    private suspend fun limitImageCreation(action: CreateImageAction) {
        Tracker.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val times = MyMMKV.getOneDayCreateImageNumberForTimes()
        if (times >= 0 && times < 3) {
            Tracker.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // The wait grows with the number of images created today
        when (times) {
            3 -> {
                action.invoke()
                delay(15000)
                Tracker.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            4 -> {
                action.invoke()
                delay(30000)
                Tracker.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            5 -> {
                action.invoke()
                delay(45000)
                Tracker.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            else -> {
                action.invoke()
                delay(45000)
                Tracker.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
    /**
     * The second step is built only after the first completes, so it reads joinType as the first
     * step left it.
     */
    private suspend fun saveUsageAndLog(viewModel: ChatPictureViewModel) {
        withContext(Dispatchers.IO, StartupTaskCoroutine(0, viewModel, null))
        withContext(Dispatchers.IO, ChatViewModelTask(viewModel.joinType, viewModel, null))
    }
    /**
     * Queries three subscription products and suspends until the billing callback resumes the
     * continuation. A null product list throws inside the block and fails this call.
     */
    private suspend fun loadSubProducts(viewModel: SubViewModel) {
        // The lazy holder is read but its value is not used
        BillingProvider.lazyInstance
        val productList = suspendCoroutine<Iterable<Pair<Any?, Any?>>> { cont ->
            val builder = ProductQueryHelper()
            builder.setProductList(
                ImmutableList.of(
                    public__2(0).apply {
                        new__3 = ID.WEEK.value
                        try__3 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }.for__3(),
                    public__2(0).apply {
                        new__3 = ID.WEEK_T.value
                        try__3 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }.for__3(),
                    public__2(0).apply {
                        new__3 = ID.MOON_LT.value
                        try__3 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }.for__3()
                )
            )
            if (builder.productList == null) {
                throw IllegalArgumentException("Product list must be set to a non empty list.")
            }
            val params = AdResultListener(builder)
            BillingManager.billingClient?.new__3(params, ProductQueryHelper(cont))
        }
        // An empty result leaves the view model untouched. On duplicate keys, toMap keeps the last
        // pair.
        val result = productList.toList()
        if (result.isEmpty()) return
        // The map is stored before loadSuccess turns true, so an observer reacting to success
        // already finds the results.
        viewModel.loadResult.value = HashMap(result.toMap())
        viewModel.loadSuccess.value = true
    }
    private suspend fun renameLanguage(activity: LanguageActivity) {
        // Suspends for as long as requestLoading keeps emitting, passing each value to the
        // collector.
        activity.mViewModel.requestLoading.collect(StateCollector(activity, 12))
    }
    private suspend fun markInterstitial(activity: ExampleActivity) {
        // The ad timestamp is saved before emitting, so anything reacting to the emission sees the
        // updated time.
        MyMMKV.setInterstitialAdAndNativeAdTimeControl(System.currentTimeMillis())
        activity.resultFlow.emit(true)
    }
    private suspend fun collectChangeFlow(flow: Flow<*>) {
        // Consumes every value and drops it. This suspends until the flow completes or the
        // coroutine is cancelled.
        flow.collect()
    }
    /**
     * The lazy model is first read only after the IO step. launch starts ExampleLoadTask without
     * waiting, so this method returns at once while the task runs within the model's
     * viewModelScope.
     */
    private suspend fun loadExampleModel(lazyModel: Lazy<GetMoreExampleViewModel>) {
        withContext(Dispatchers.IO, ChatBackgroundTask(2, null, 12))

        val model = lazyModel.value
        model.isFinish.value = true

        model.viewModelScope.launch(block = ExampleLoadTask(model, null, 0))
    }
    private suspend fun showPagerInterstitial(fragment: ViewPagerGalbeRexFragment) {
        // As in the example-activity branch, the time is recorded first and then the fragment's
        // visible flow receives true.
        MyMMKV.setInterstitialAdAndNativeAdTimeControl(System.currentTimeMillis())
        fragment.visible.emit(true)
    }
    /**
     * The show request and the later isShowing check both hold AdLock, so the flag is not read in
     * the middle of the manager's show call.
     */
    private suspend fun showAppOpenAd(activity: OpenAdActivity) {
        val listener = AdResultListener(activity, 28)
        synchronized(AdLock) {
            AppOpenAdManager.showIfAvailable(activity, listener)
        }
        // After 3 s, a still-alive activity with no ad on screen is finished. If the ad is
        // showing, or the activity is already gone, it is left alone.
        delay(3000)
        if (ActivityUtils.isActivityAlive(activity)) {
            val isShowing = synchronized(AdLock) {
                AppOpenAdManager.isShowing
            }
            if (!isShowing) {
                activity.finish()
            }
        }
    }
    /**
     * The IO step's result must be a File or null. Null shows the failure message. Otherwise the
     * success message is shown with the file's path appended. The analytics event is logged in
     * both cases.
     */
    private suspend fun ensureCachedFile(path: String) {
        val file = File(path)
        val savePath = CacheSyncerHelper.getSavePath()
        val name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val result = withContext(Dispatchers.IO, h0_2(savePath, name, file, null, 1)) as File?
        if (result == null) {
            StringDecoder.showMessage(ResourceHelper.getString(R.string.Save_File_Failed))
        } else {
            StringDecoder.showMessage(ResourceHelper.getString(R.string.Save_File_Success) + result)
        }
        Tracker.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
