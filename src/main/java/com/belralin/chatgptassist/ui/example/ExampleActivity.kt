/*
 * Shows a screen of example prompts, attaches a click listener to every example text view and to
 * each topic label and chip, and opens other screens through a builder chain fed with extras. For
 * users who are not VIP it places a native ad in the binding's filter container and creates and
 * loads an interstitial ad in onCreate. The native ad follows the lifecycle: onStart requests one
 * when none is held, onResume replaces it once it is 25 seconds old, and onStop destroys it at
 * that same age. showAd chooses between showing the interstitial and jumping directly. The
 * companion lists six example groups and six topics in matching order.
 */
package com.belralin.chatgptassist.ui.example

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import example.ChipFourClickListener
import example.ChipIconClickListener
import example.ChipOneClickListener
import example.ChipThreeClickListener
import example.ChipTwoClickListener
import app.example.DebouncedFinishActivityClickListener
import app.example.ExampleTextJumpClickListener
import app.example.ExampleTopic
import example.LabelFiveClickListener
import example.LabelFourClickListener
import example.LabelOneClickListener
import example.LabelThreeClickListener
import example.LabelTwoClickListener
import app.message.ViewFinder
import app.shim.StringDecoder
import app.ui.binding.HorizontalFilterBinding
import ads.InterstitialAdManager
import ads.NativeAdHolder
import request.CallbackAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.blankj.utilcode.util.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import utils.ColorUtils
import resource.ResourceHelper
import zlc.season.butterfly.annotation.Agile
import app.season.butterfly.new__2
import app.season.butterfly.this__2

@Agile
class ExampleActivity : AppCompatActivity() {

    /**
     * Set in onCreate and null before then, which every binding?. access below tolerates.
     */
    private var binding: HorizontalFilterBinding? = null
    /**
     * Replaced by setADAnimation whenever the current holder reports no ad, and destroyed on
     * timeout or for VIP users.
     */
    private var myNativeAdam: NativeAdHolder? = null
    /**
     * Assigned only in onCreate, and only for non-VIP users; showAd reaches it only after its own
     * non-VIP check.
     */
    lateinit var interAd: InterstitialAdManager
    /**
     * Time in milliseconds of the last native ad request or load callback; nativeAdTimeOut
     * measures the 25-second age from here. It starts at 1, so a check made before setADAnimation
     * runs sees a very large age.
     */
    private var startTime = 1L
    /**
     * Starts false, and this class never sets it, so showAd jumps directly until other code sets
     * it to true.
     */
    @JvmField
    var adLoadStart = false
    val resultFlow = MutableStateFlow(false)

    /**
     * Returns every ExampleTextView in the tree under rootView in depth-first pre-order, including
     * rootView itself when it is one.
     */
    private fun getAllButtonsFromLayout(rootView: View): List<ExampleTextView> {
        val result = ArrayList<ExampleTextView>()
        traverseView(result, rootView)
        return result
    }

    /**
     * A matching view that is also a ViewGroup is still searched, so matches nested inside it are
     * added after it.
     */
    private fun traverseView(result: MutableList<ExampleTextView>, view: View) {
        if (view is ExampleTextView) {
            result.add(view)
        }
        if (view is ViewGroup) {
            for (child in view.children) {
                traverseView(result, child)
            }
        }
    }

    @Keep
    fun jumpToChatActivity(query: String, joinIsShowAD: Int) {
        // Each jump method creates a launch, sets the enter and exit window animations, adds
        // key-value extras with goto__3, and then starts it.
        val launch = ColorUtils.createBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        launch.new__3(new__2.throw__3)
        launch.try__3(R.anim.window_ios_in)
        launch.case__2(R.anim.window_ios_out)
        // The first two extras are the constants 0 and 6, and the caller's query and ad flag
        // follow them.
        launch.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0)
        launch.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 6)
        launch.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to query)
        launch.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to joinIsShowAD)

        // The result of this__3 is collected in lifecycleScope with an empty onEach, so emitted
        // values are ignored and collection ends when the activity's lifecycle is destroyed.
        launch.this__3(this)
            .onEach { }
            .launchIn(lifecycleScope)
    }

    /**
     * Unlike the chat jump, this passes new__2.native__3 instead of new__2.throw__3, adds only the
     * prompt as an extra and starts through this__2.for__3 instead of collecting a flow.
     */
    fun jumpToEditActivity(prompt: String) {
        val launch = ColorUtils.createBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        launch.new__3(new__2.native__3)
        launch.try__3(R.anim.window_ios_in)
        launch.case__2(R.anim.window_ios_out)
        launch.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to prompt)
        this__2.for__3(launch, this)
    }

    fun jumpToGetMoreExampleActivity(type: ExampleTopic, prompts: Int) {
        // The event is logged before the launch is built, with the topic's string form after
        // "type->".
        AnalyticsLogger.logEvent("ExampleActivity->GetMoreExampleActivity", "type->${type}")
        val launch = ColorUtils.createBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        launch.new__3(new__2.native__3)
        launch.try__3(R.anim.window_ios_in)
        launch.case__2(R.anim.window_ios_out)
        // Passes the topic's resolved label text rather than the topic itself, followed by the
        // prompt count.
        launch.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to ResourceHelper.getLabel(type.labelRes))
        launch.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to prompts)
        this__2.for__3(launch, this)
    }

    /**
     * Example: with startTime 10000 and the clock at 40000 the age is 30000, which is at least
     * 25000, so the ad is destroyed and myFun runs; at 30000 the age is 20000 and nothing happens.
     * For VIP users neither step runs.
     */
    private fun nativeAdTimeOut(myFun: (() -> Unit)? = null) {
        if (!MyMMKV.isVip && System.currentTimeMillis() - startTime >= 25000) {
            myNativeAdam?.destroy()
            myFun?.invoke()
        }
    }

    private fun setADAnimation() {
        if (!MyMMKV.isVip) {
            // A new holder is requested only when the current one is missing or reports no ad, so
            // a repeated onStart keeps an ad that is already loaded.
            if (myNativeAdam?.hasAd() != true) {
                myNativeAdam = binding?.let {
                    NativeAdHolder(
                        this,
                        binding!!.filterContainer,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                // startTime is set right after the request and set again when the load callback
                // fires, so from that point the timeout counts from the callback.
                myNativeAdam!!.loadAd { startTime = System.currentTimeMillis() }
                startTime = System.currentTimeMillis()
            }
        } else {
            // VIP users lose any held native ad each time the activity starts.
            myNativeAdam?.destroy()
        }
    }

    /** [showAd] for a jump that the renamed code typed as a plain function (a [app.example.ChatLaunchAction]). */
    @JvmName("showAdThen")
    fun showAd(jumpToChat: Function0<*>) = showAd { jumpToChat.invoke() }

    /**
     * Example: with the stored control time at 100000 and the clock at 115000 the gap is 15000,
     * under 20000, so jumpToChat runs at once. When the interstitial is shown instead, this method
     * does not call jumpToChat.
     */
    fun showAd(jumpToChat: () -> Unit) {
        if (adLoadStart && !MyMMKV.isVip && System.currentTimeMillis() - MyMMKV.interstitialAdAndNativeAdTimeControl >= 20000L) {
            interAd.show()
        } else jumpToChat()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root itself can be handed to setContentView.
        val rootView = layoutInflater.inflate(R.layout.activity_example, null, false)

        // The layout must contain each of these views; the first missing one aborts with its resource name
        fun findRequiredView(id: Int): View = ViewFinder.findChildViewById(id, rootView)
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(id)
            )

        // Views that are looked up but not kept only confirm that the layout contains them; the
        // others are passed into the binding.
        val addViewNativeAd = findRequiredView(R.id.add_view_native_ad) as FrameLayout
        val backHotChats = findRequiredView(R.id.back_hot_chats) as ImageView
        findRequiredView(R.id.button1)
        findRequiredView(R.id.button10)
        findRequiredView(R.id.button11)
        findRequiredView(R.id.button12)
        findRequiredView(R.id.button12_1)
        findRequiredView(R.id.button12_2)
        findRequiredView(R.id.button2)
        findRequiredView(R.id.button3)
        findRequiredView(R.id.button3_1)
        findRequiredView(R.id.button3_2)
        findRequiredView(R.id.button3_3)
        findRequiredView(R.id.button_other_1)
        findRequiredView(R.id.button_other_2)
        findRequiredView(R.id.button_other_3)
        findRequiredView(R.id.button_other_4)
        findRequiredView(R.id.button_other_5)
        findRequiredView(R.id.button_other_6)
        findRequiredView(R.id.button_other_7)
        findRequiredView(R.id.button_other_8)
        findRequiredView(R.id.button_other_9)
        val exampleTitleDocument = findRequiredView(R.id.example_title_document) as TextView
        val exampleTitleGame = findRequiredView(R.id.example_title_game) as TextView
        val exampleTitleLife = findRequiredView(R.id.example_title_life) as TextView
        val exampleTitleOther = findRequiredView(R.id.example_title_other) as TextView
        val exampleTitleRolePlaying = findRequiredView(R.id.example_title_role_playing) as TextView
        findRequiredView(R.id.game_getmore_text)
        val gameImgMoreContent = findRequiredView(R.id.game_img_more_content) as ImageView
        val horizontalScroll1 = findRequiredView(R.id.horizontal_scroll_1) as MyHorizontalScrollView
        findRequiredView(R.id.horizontal_scroll_2)
        findRequiredView(R.id.horizontal_scroll_3)
        findRequiredView(R.id.horizontal_scroll_4)
        findRequiredView(R.id.horizontal_scroll_5)
        findRequiredView(R.id.imageView_1_1)
        findRequiredView(R.id.imageView_1_2)
        findRequiredView(R.id.imageView_1_3)
        findRequiredView(R.id.imageView_1_4)
        findRequiredView(R.id.imageView_1_5)
        findRequiredView(R.id.imageView_2_1)
        findRequiredView(R.id.imageView_2_2)
        findRequiredView(R.id.imageView_2_3)
        findRequiredView(R.id.imageView_2_4)
        findRequiredView(R.id.imageView_2_5)
        findRequiredView(R.id.imageView_game_getmore)
        findRequiredView(R.id.imageView_roleplay_getmore)
        val imgMore4 = findRequiredView(R.id.img_more_4) as ImageView
        val imgMore5 = findRequiredView(R.id.img_more_5) as ImageView
        val imgMoreLife = findRequiredView(R.id.img_more_life) as ImageView
        findRequiredView(R.id.role_img_1)
        findRequiredView(R.id.role_img_2)
        findRequiredView(R.id.role_img_3)
        findRequiredView(R.id.role_img_4)
        findRequiredView(R.id.role_img_5)
        findRequiredView(R.id.role_img_game_1)
        findRequiredView(R.id.role_img_game_2)
        findRequiredView(R.id.role_img_game_explore_dice)
        findRequiredView(R.id.role_img_game_play_trivia_games)
        findRequiredView(R.id.role_img_game_text_adventure_game)
        val roleImgMoreContent = findRequiredView(R.id.role_img_more_content) as ImageView
        findRequiredView(R.id.role_play_getmore_text)
        findRequiredView(R.id.title)
        findRequiredView(R.id.toolbar)

        // The layout root must be a LinearLayout, otherwise this cast throws.
        val rootLayout = rootView as LinearLayout
        this.binding = HorizontalFilterBinding(
            rootLayout, addViewNativeAd, backHotChats, exampleTitleDocument, exampleTitleGame,
            exampleTitleLife, exampleTitleOther, exampleTitleRolePlaying, gameImgMoreContent,
            horizontalScroll1, imgMore4, imgMore5, imgMoreLife, roleImgMoreContent
        )
        setContentView(rootLayout)
        // Makes the content fit the system windows, colours the status bar and lets the layout
        // adjust for the keyboard.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.ImmersionBar)
            .keyboardEnable(true)
            .init()
        // Every example text view gets its own listener with its own fresh Ref.LongRef, so the
        // buttons share no listener state.
        val buttons = binding?.rootLayout?.let { getAllButtonsFromLayout(it) }
        buttons?.forEach { button ->
            button.setOnClickListener(ExampleTextJumpClickListener(Ref.LongRef(), button, this))
        }

        // In right-to-left layouts the back icon uses the mirrored arrow.
        if (ViewUtils.isLayoutRtl()) binding?.iconView?.setImageResource(R.drawable.setting_toolbar_ic_arrow_back_right)
        else binding?.iconView?.setImageResource(R.drawable.setting_toolbar_ic_arrow_back)
        binding?.iconView?.setOnClickListener(DebouncedFinishActivityClickListener(Ref.LongRef(), this))

        // Each label and chip gets a separate listener object with its own Ref.LongRef.
        binding?.labelFive?.setOnClickListener(LabelFiveClickListener(Ref.LongRef(), this))
        binding?.chipFour?.setOnClickListener(ChipFourClickListener(Ref.LongRef(), this))
        binding?.labelTwo?.setOnClickListener(LabelTwoClickListener(Ref.LongRef(), this))
        binding?.chipIcon?.setOnClickListener(ChipIconClickListener(Ref.LongRef(), this))
        binding?.labelThree?.setOnClickListener(LabelThreeClickListener(Ref.LongRef(), this))
        binding?.labelOne?.setOnClickListener(LabelOneClickListener(Ref.LongRef(), this))
        binding?.labelFour?.setOnClickListener(LabelFourClickListener(Ref.LongRef(), this))
        binding?.chipThree?.setOnClickListener(ChipThreeClickListener(Ref.LongRef(), this))
        binding?.chipOne?.setOnClickListener(ChipOneClickListener(Ref.LongRef(), this))
        binding?.chipTwo?.setOnClickListener(ChipTwoClickListener(Ref.LongRef(), this))

        // Posting defers the scroll to the right end until the queued layout has run.
        binding?.chipScroller?.post {
            binding?.chipScroller?.fullScroll(View.FOCUS_RIGHT)
        }
        // The interstitial is created and loaded here so that showAd can use it later; for VIP
        // users interAd stays unassigned.
        if (!MyMMKV.isVip) {
            interAd = InterstitialAdManager(
                this,
                CallbackAdapter(this, 19),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            interAd.load()
        }
    }


    override fun onResume() {
        super.onResume()

        // Replaces the native ad when it has reached 25 seconds of age by the time the activity
        // returns to the foreground.
        refreshNativeAd()
    }

    override fun onStart() {
        super.onStart()
        // Runs before onResume, so an ad request made here sets startTime before refreshNativeAd
        // checks the age.
        setADAnimation()
    }

    override fun onStop() {
        super.onStop()
        // Only destroys an aged ad; a new one is requested by setADAnimation on the next onStart.
        nativeAdTimeOut()
    }

    /**
     * Destroys and reloads the native ad when it is at least 25 seconds old, and otherwise does
     * nothing.
     */
    fun refreshNativeAd() {
        nativeAdTimeOut { setADAnimation() }
    }

    /**
     * Both lists hold six entries, and index i in the groups list and in the topics list names the
     * same subject: role play, game, life, document report, other and study.
     */
    companion object {
        /** The example groups (the tabs of the examples screen), in the order of their titles. */
        @JvmStatic
        fun loadExampleGroups(activity: ExampleActivity): List<app.example.SQLiteOpenCallback> = listOf(
            app.example.RolePlayExampleGroup.instance, app.example.GameExampleGroup.instance,
            app.example.LifeExampleGroup.instance, app.example.DocumentReportExampleGroup.instance,
            app.example.OtherExampleGroup.instance, app.example.StudyExampleGroup.instance
        )

        /** The example topics, in the same order. */
        @JvmStatic
        fun loadExampleTopics(activity: ExampleActivity): List<ExampleTopic> = listOf(
            app.example.RolePlayExampleTopic.instance, app.example.GameExampleTopic.instance,
            app.example.LifeExampleTopic.instance, app.example.DocumentReportExampleTopic.instance,
            app.example.OtherExampleTopic.instance, app.example.StudyExampleTopic.instance
        )

        /** The task posted once the layout is in place: scrolls the topics row to its end. */
        @JvmStatic
        fun runPostedTask(activity: ExampleActivity) {
            // This is the same scroll that onCreate posts, and it does nothing while binding is
            // null.
            activity.binding?.chipScroller?.fullScroll(View.FOCUS_RIGHT)
        }
    }
}
