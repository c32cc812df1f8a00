/*
 * Runs the app's main screen: onCreate inflates the layout, checks that each expected view exists,
 * builds the binding and then wires the navigation cards, a first-launch task, a rating-dialog
 * check and several coroutine launches. The count value handled in onCreate sets which of three
 * tab icons looks selected and builds a request that refers to the fragment container. A blur
 * overlay is shared state: setBlurView turns it on before a dialog shows, and cancelBlurView
 * clears it from the dialog listeners and from an event channel. isPause follows the lifecycle so
 * that the rating dialog is not shown while the activity is paused.
 */
package com.belralin.chatgptassist.ui.main

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.q
import androidx.view.Window
import app.analytics.AnalyticsLogger
import blur.BlurBuilder
import bus.EventChannels
import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.ImmersionBar
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.chat.ExploreSyncTask
import com.belralin.chatgptassist.ui.explore.ExploreCoroutine
import com.belralin.chatgptassist.util.MyMMKV
import app.coroutines.CoroutineLauncher
import app.ui.binding.BlurDialogBinding as ActivityMainBinding
import app.dialog.RetentionDialog
import eightbitlab.com.blurview.BlurView
import app.config.EmptyHolder
import app.config.Marker
import kotlin.jvm.internal.Ref
import app.dialog2.DialogConfig
import app.dialog2.ScoreGoogleDialog
import utils.ColorUtils
import startup.setup.AppInitializer
import app.shim.StringDecoder
import tracker.ActivityTracker
import views.ViewLookup
import app.season.butterfly.AgileRequest
import zlc.season.butterfly.annotation.Agile

@Agile
class MainActivity : AppCompatActivity(R.layout.activity_main) {

    /**
     * Computed on first access from the runtime class, so a subclass would report its own simple
     * name.
     */
    private val TAG by lazy { this::class.java.simpleName }
    /**
     * Assigned only in onCreate after every view lookup succeeds; setBlurView and cancelBlurView
     * read it, so they must not run before onCreate has finished building it.
     */
    lateinit var binding: ActivityMainBinding


    /**
     * False from onResume and onRestart, true from onPause; showScoredDialog reads it to skip
     * showing the dialog while the activity is not in the foreground.
     */
    var isPause = false
    /**
     * Activity-scoped view model that supplies the isFirstJoin and count values handled in
     * onCreate, and that is passed to the first-launch ExploreCoroutine.
     */
    val viewModel by viewModels<MainAcViewModel>()

    /**
     * Passes the incoming context through LanguageUtils before the superclass stores it, so the
     * resources this activity resolves come from the returned context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }

    /**
     * Undoes setBlurView; both dialogs and the Marker event channel call it once the overlay is no
     * longer needed.
     */
    fun cancelBlurView() {
        val blurView = binding.blurViewMainAc
        if (binding.root != null) {
            binding.blurViewMainAc.class__2.goto__3(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These two calls run before super.onCreate, so they receive the activity before the
        // superclass restores its fragments.
        ActivityTracker.process(this@MainActivity)
        AppInitializer.attach(this@MainActivity)
        super.onCreate(savedInstanceState)
        // The view is inflated by hand, not left to the layout passed to the constructor, so that
        // each child can be checked before the binding is built.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Looks up every view of the layout; id names the first one that is missing
        var id = R.id.blurView_mainAc
        val blurViewMainAc = ViewLookup.findChildViewById(id, view) as BlurView?
        if (blurViewMainAc != null) {
            id = R.id.cardView_chat
            val cardViewChat = ViewLookup.findChildViewById(id, view) as ConstraintLayout?
            if (cardViewChat != null) {
                id = R.id.cardView_example
                val cardViewExample = ViewLookup.findChildViewById(id, view) as ConstraintLayout?
                if (cardViewExample != null) {
                    id = R.id.cardView_history
                    val cardViewHistory = ViewLookup.findChildViewById(id, view) as ConstraintLayout?
                    if (cardViewHistory != null) {
                        id = R.id.constraintLayout2
                        if (ViewLookup.findChildViewById(id, view) as ConstraintLayout? != null) {
                            id = R.id.fragment
                            if (ViewLookup.findChildViewById(id, view) as FragmentContainerView? != null) {
                                id = R.id.guideline1
                                if (ViewLookup.findChildViewById(id, view) as Guideline? != null) {
                                    id = R.id.img_1
                                    val img1 = ViewLookup.findChildViewById(id, view) as ImageView?
                                    if (img1 != null) {
                                        id = R.id.img_2
                                        val img2 = ViewLookup.findChildViewById(id, view) as ImageView?
                                        if (img2 != null) {
                                            id = R.id.imv_3
                                            val imv3 = ViewLookup.findChildViewById(id, view) as ImageView?
                                            if (imv3 != null) {
                                                id = R.id.liner_fragment
                                                if (ViewLookup.findChildViewById(id, view) as LinearLayout? != null) {
                                                    // The cast assumes the layout's root is a
                                                    // ConstraintLayout and would throw
                                                    // ClassCastException otherwise; it runs only once
                                                    // the earlier lookups have passed.
                                                    val root = view as ConstraintLayout
                                                    id = R.id.new_msg
                                                    val newMsg = ViewLookup.findChildViewById(id, view) as ImageView?
                                                    if (newMsg != null) {
                                                        id = R.id.textView12
                                                        if (ViewLookup.findChildViewById(id, view) as TextView? != null) {
                                                            id = R.id.textView14
                                                            if (ViewLookup.findChildViewById(id, view) as TextView? != null) {
                                                                id = R.id.textView8
                                                                if (ViewLookup.findChildViewById(id, view) as TextView? != null) {
                                                                    // The binding keeps only the nine views passed here;
                                                                    // the other views found above are only required to
                                                                    // exist.
                                                                    binding = ActivityMainBinding(
                                                                        root, blurViewMainAc, cardViewChat,
                                                                        cardViewExample, cardViewHistory, img1, img2,
                                                                        imv3, newMsg
                                                                    )
                                                                    setContentView(root)

                                                                    // Sets up the status bar with ImmersionBar: the
                                                                    // content fits the system windows, the bar takes the
                                                                    // ImmersionBar colour, and keyboard handling is
                                                                    // enabled.
                                                                    ImmersionBar.with(this@MainActivity)
                                                                        .fitsSystemWindows(true)
                                                                        .statusBarColor(R.color.ImmersionBar)
                                                                        .keyboardEnable(true)
                                                                        .init()

                                                                    // Handles isFirstJoin. The value true records the
                                                                    // first join in MyMMKV, launches the explore work
                                                                    // and then passes false back through class__2. The
                                                                    // value false does nothing. Any other value, such as
                                                                    // null, reaches the else branch and throws
                                                                    // NoWhenBranchMatchedException.
                                                                    viewModel.isFirstJoin.else__3(this) {
                                                                        when (it) {
                                                                            true -> {
                                                                                MyMMKV.setFirstJoin()
                                                                                val mainViewModel = viewModel
                                                                                // The type list is passed to ExploreCoroutine in
                                                                                // this order, 1, 0, then 7, together with the same
                                                                                // view model instance.
                                                                                val types = listOf(1, 0, 7)
                                                                                CoroutineLauncher.launch(
                                                                                    q.break__3(mainViewModel), null, null,
                                                                                    ExploreCoroutine(types, mainViewModel, null, 3), 3
                                                                                )
                                                                                viewModel.isFirstJoin.class__2(false)
                                                                            }
                                                                            false -> {}
                                                                            else -> throw NoWhenBranchMatchedException()
                                                                        }
                                                                    }
                                                                    // Handles count. Each of the values 1, 2 and 3 shows
                                                                    // exactly one of the three tab icons as selected and
                                                                    // the other two as not selected, then hands a
                                                                    // request built on R.id.fragment to this__2.for__3.
                                                                    // Any other value changes nothing.
                                                                    viewModel.count.else__3(this) {
                                                                        when (it) {
                                                                            1 -> {
                                                                                binding.img1.setImageResource(R.drawable.ic_navitaion_robot_click)
                                                                                binding.img2.setImageResource(R.drawable.ic_navition_chat_not_click)
                                                                                binding.imv3.setImageResource(R.drawable.ic_history_notclick)
                                                                                val handler = ColorUtils.agile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                                                                // The request's for__3 field is replaced by the
                                                                                // result of applying goto__2(R.id.fragment, 0) to
                                                                                // it, so the request refers to the fragment
                                                                                // container.
                                                                                handler.for__3 = zlc.season.butterfly.goto__2(R.id.fragment, 0).invoke(handler.for__3) as AgileRequest
                                                                                handler.else__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                                                                zlc.season.butterfly.this__2.for__3(handler, this)
                                                                            }
                                                                            2 -> {
                                                                                binding.img1.setImageResource(R.drawable.ic_navitaion_robot_not_click)
                                                                                binding.img2.setImageResource(R.drawable.ic_navition_chat_click)
                                                                                binding.imv3.setImageResource(R.drawable.ic_history_notclick)
                                                                                val handler = ColorUtils.agile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                                                                handler.for__3 = zlc.season.butterfly.goto__2(R.id.fragment, 0).invoke(handler.for__3) as AgileRequest
                                                                                handler.else__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                                                                zlc.season.butterfly.this__2.for__3(handler, this)
                                                                            }
                                                                            3 -> {
                                                                                binding.img1.setImageResource(R.drawable.ic_navitaion_robot_not_click)
                                                                                binding.img2.setImageResource(R.drawable.ic_navition_chat_not_click)
                                                                                binding.imv3.setImageResource(R.drawable.ic_history_click)
                                                                                val handler = ColorUtils.agile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                                                                handler.for__3 = zlc.season.butterfly.goto__2(R.id.fragment, 0).invoke(handler.for__3) as AgileRequest
                                                                                handler.else__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                                                                zlc.season.butterfly.this__2.for__3(handler, this)
                                                                            }
                                                                        }
                                                                    }

                                                                    // Each card gets its own new LongRef, so whatever
                                                                    // value one listener keeps there is never shared
                                                                    // with the other cards.
                                                                    binding.cardViewExample.setOnClickListener(ExampleCardClickListener(Ref.LongRef(), this))
                                                                    binding.cardViewChat.setOnClickListener(EventClickListener(Ref.LongRef(), this))
                                                                    binding.cardViewHistory.setOnClickListener(ChatClickListener(Ref.LongRef(), this))

                                                                    // The rating check runs only for VIP users and only
                                                                    // while the rating key reads true. The first pass
                                                                    // stores a one-day delay and the launch time. On
                                                                    // later launches the dialog is offered once now
                                                                    // minus the stored launch time reaches that delay.
                                                                    // For example, with a launch stored at T, a start at
                                                                    // T + 90000000 gives 90000000 >= 86400000, so
                                                                    // showScoredDialog is called.
                                                                    if (MyMMKV.getIsVip()) {
                                                                        val mmkv = DialogConfig.mmkv
                                                                        if (mmkv.try__3(DialogConfig.ratingKey, true)) {
                                                                            val nextShowKey = DialogConfig.nextShowKey
                                                                            if (mmkv.goto__3(0L, nextShowKey) == 0L) {
                                                                                // First run: the rating dialog may show one day after now
                                                                                mmkv.super__3(86400000L, nextShowKey)
                                                                                mmkv.super__3(System.currentTimeMillis(), DialogConfig.firstLaunchKey)
                                                                            } else if (System.currentTimeMillis()
                                                                                - mmkv.goto__3(0L, DialogConfig.firstLaunchKey)
                                                                                >= mmkv.goto__3(0L, nextShowKey)
                                                                            ) {
                                                                                // showScoredDialog checks the same condition again
                                                                                // before it shows anything, so it is safe to call it
                                                                                // from other places.
                                                                                showScoredDialog()
                                                                            }
                                                                        }
                                                                    }

                                                                    // The remaining work starts only after the binding
                                                                    // and content view exist, so the blur event handlers
                                                                    // can always reach binding.
                                                                    registerNewMagFlow()
                                                                    // ExploreSyncTask is launched in the scope that
                                                                    // q.goto__3 returns for this activity, the same call
                                                                    // the two private launch helpers use.
                                                                    CoroutineLauncher.launch(q.goto__3(this), null, null, ExploreSyncTask(2, null, 5), 3)
                                                                    newVersionUpdate()
                                                                    registerCancelBlurView()
                                                                    registerEnableBlurView()
                                                                    return
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; id still holds that view's resource id, so
        // its resource name is appended to the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onResume() {
        super.onResume()
        isPause = false

        Window.getWindow(this)
    }

    override fun onPause() {
        isPause = true
        super.onPause()
    }

    override fun onRestart() {
        isPause = false
        super.onRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Whenever the Marker channel delivers a value to this activity, cancelBlurView runs.
     */
    private fun registerCancelBlurView() {
        val liveData = EventChannels.liveDataOf(Marker::class.java)
        liveData.else__3(this) {
            cancelBlurView()
        }
    }

    /**
     * The EmptyHolder channel is the counterpart of the Marker channel: each value it delivers
     * turns the overlay on through setBlurView.
     */
    private fun registerEnableBlurView() {
        EventChannels.liveDataOf(EmptyHolder::class.java).else__3(this) {
            setBlurView()
        }
    }

    /**
     * Uses the same MainActivityCoroutine as registerNewMagFlow; only the integer argument
     * differs, 2 here and 3 there.
     */
    private fun newVersionUpdate() {
        CoroutineLauncher.launch(q.goto__3(this), null, null, MainActivityCoroutine(this@MainActivity, null, 2), 3)
    }

    private fun registerNewMagFlow() {
        CoroutineLauncher.launch(q.goto__3(this), null, null, MainActivityCoroutine(this@MainActivity, null, 3), 3)
    }

    /**
     * The blur is turned on before the dialog appears, and each of the two listeners clears it.
     * Exit also logs an event and sends the whole task to the background with
     * moveTaskToBack(true), so the activity is not finished. Continue only removes the blur.
     */
    private fun showBackDialog() {
        setBlurView()
        RetentionDialog().also {
            it.onExitListener = {
                cancelBlurView()
                AnalyticsLogger.logTryEvent(AnalyticsLogger.instance, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                moveTaskToBack(true)
            }
            it.onContinueListener = {
                cancelBlurView()
            }
        }.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Rechecks the rating condition from onCreate. The dismiss listener clears the blur only when
     * the value it receives is exactly true, so null or false leave the overlay on. When the
     * activity is paused, the dialog is built but neither blurred nor shown.
     */
    private fun showScoredDialog() {
        val mmkv = DialogConfig.mmkv
        if (mmkv.try__3(DialogConfig.ratingKey, true) && System.currentTimeMillis()
            - mmkv.goto__3(0L, DialogConfig.firstLaunchKey) >= mmkv.goto__3(0L, DialogConfig.nextShowKey)
        ) {
            ScoreGoogleDialog().also {
                it.onDismissListener = { dismissed: Boolean? ->
                    if (dismissed == true) {
                        cancelBlurView()
                    }
                }
                if (!isPause) {
                    // The dialog is made non-cancelable, so it can only be closed through its own
                    // controls, which lead to the dismiss listener.
                    it.isCancelable = false
                    setBlurView()
                    it.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * Builds the blur from the blur view and the root with a radius of 10 and enables it; dialogs
     * call this before they show and rely on cancelBlurView to undo it.
     */
    fun setBlurView() {
        val blurView = binding.blurViewMainAc
        val builder: BlurBuilder = blurView.new__3(binding.root)
        builder.blurRadius = 10f
        builder.setBlurEnabled(true)
    }

    /**
     * The back key is always consumed here: it opens the retention dialog and returns true, so the
     * default back behaviour never runs. Any other key goes to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showBackDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Logs an event, then builds a request with new__2.native__3, the window_ios_in and
     * window_ios_out animations and three decoded keys paired with -1, 1 and 5, and hands it to
     * this__2.for__3 with this activity.
     */
    private fun jumpToChatPictureActivity() {
        AnalyticsLogger.logTryEvent(AnalyticsLogger.instance, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val handler = ColorUtils.agile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        handler.new__3(zlc.season.butterfly.new__2.native__3)
        handler.try__3(R.anim.window_ios_in)
        handler.case__2(R.anim.window_ios_out)
        handler.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to -1)
        handler.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1)
        handler.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 5)
        zlc.season.butterfly.this__2.for__3(handler, this)
    }

}
