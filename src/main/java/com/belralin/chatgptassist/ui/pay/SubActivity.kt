/*
 * Runs the subscription screen, whose ViewAnimator holds a plan-choice page at child 0 and a VIP
 * page at child 1. onCreate builds the binding, shows the VIP page to VIP users, and otherwise
 * loads plan data at once or after a billing connection. The plan page is driven by three
 * SubViewModel LiveData values: tasks (the SubData map by product id), productId (the chosen plan)
 * and isLoading. Two LiveDataBus events are handled: one switches to the VIP page after a delay,
 * the other reports a query error. Closing may first show a one-time quit dialog for the MOON_LT
 * offer, and tryFinish then shows an interstitial on first join or simply finishes.
 */
package com.belralin.chatgptassist.ui.pay

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import ads.InterstitialManager
import app.analytics.AnalyticsLogger
import app.util.AppUtils2
import app.billing.BillingHolder
import app.billing.BillingManager
import app.billing.SubData
import app.util6.TaggedValue
import com.android.billingclient.api.BillingFlowParams
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.googlepay.ID
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.util.TargetCycle
import compat.ColorCompat
import app.config.NoneHolder
import app.config.UnitHolder
import app.ui.binding.BlurPanelBinding2
import app.ui.binding.SplashBinding
import app.ui.binding.SettingsRowBinding as SubPageBinding
import eightbitlab.com.blurview.BlurView
import helpers.PriceHelper
import app.db.ViewDimensions.ViewHelper
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import eventbus.LiveDataBus
import lookup.BackendFactoryLookup
import utils.ColorUtils
import request.CallbackAdapter
import resource.ResourceHelper
import app.shim.StringDecoder
import app.message.ViewFinder
import zlc.season.butterfly.annotation.Agile
import app.season.butterfly.new__2
import androidx.lifecycle.class__2

@Agile
class SubActivity : AppCompatActivity()  {

    /**
     * Holds the root layout, the blur panel and the switcher; it stays null until onCreate, and
     * both lazy page bindings read it.
     */
    var binding: BlurPanelBinding2? = null

    /**
     * The same ViewAnimator as binding.switcher, kept so the delayed switch in onChangeVipUi can
     * flip pages.
     */
    private var viewAnimator: ViewAnimator? = null

    /**
     * Milliseconds onChangeVipUi waits before showing the VIP page.
     */
    val waitTime = 2000L

    val viewModel: SubViewModel by viewModels()

    /**
     * Built once from child 0 of the switcher, and null if the binding or that child is absent.
     * Kotlin's lazy keeps a null result too, so the first read must come after onCreate has set
     * binding.
     */
    internal val subBinding by lazy {
        binding?.switcher?.getChildAt(0)?.let { v ->
            val bastOffer = v.findOrThrow<TextView>(R.id.bast_offer)
            v.findOrThrow<LinearLayout>(R.id.constraint_3)
            v.findOrThrow<LinearLayout>(R.id.constraint_describe)
            v.findOrThrow<ConstraintLayout>(R.id.content)
            v.findOrThrow<LinearLayout>(R.id.content_title)
            val finish = v.findOrThrow<ImageView>(R.id.finish)
            val flGuide = v.findOrThrow<FrameLayout>(R.id.fl_guide)
            val free = v.findOrThrow<LinearLayout>(R.id.free)
            val freePerWeek = v.findOrThrow<TextView>(R.id.free_per_week)
            val getVip = v.findOrThrow<ImageView>(R.id.get_vip)
            val getVipText = v.findOrThrow<TextView>(R.id.get_vip_text)
            v.findOrThrow<ImageView>(R.id.img_background)
            val imgGuide = v.findOrThrow<ImageView>(R.id.img_guide)
            val just = v.findOrThrow<TextView>(R.id.just)
            v.findOrThrow<Space>(R.id.line1)
            v.findOrThrow<ImageView>(R.id.mask)
            val monthly = v.findOrThrow<ConstraintLayout>(R.id.monthly)
            val monthlyMoney = v.findOrThrow<TextView>(R.id.monthly_money)
            val monthlyTitle = v.findOrThrow<TextView>(R.id.monthly_title)
            val mySwitch = v.findOrThrow<SwitchCompat>(R.id.mySwitch)
            v.findOrThrow<TextView>(R.id.per_week)
            v.findOrThrow<ScrollView>(R.id.scrollView)
            val subAuto = v.findOrThrow<TextView>(R.id.sub_auto)
            val tvFree = v.findOrThrow<TextView>(R.id.tv_free)
            val tvPrivacy = v.findOrThrow<TextView>(R.id.tv_privacy)
            val tvTerms = v.findOrThrow<TextView>(R.id.tv_terms)
            val week = v.findOrThrow<LinearLayout>(R.id.week)
            val weekMoney = v.findOrThrow<TextView>(R.id.week_money)
            val weekTitle = v.findOrThrow<TextView>(R.id.week_title)

            // Argument order must match the binding's constructor, and the cast throws
            // ClassCastException if child 0 is not a ConstraintLayout.
            SubPageBinding(
                v as ConstraintLayout, bastOffer, finish, flGuide, free, freePerWeek,
                getVip, getVipText, imgGuide, just, monthly,
                monthlyMoney, monthlyTitle, mySwitch, subAuto, tvFree,
                tvPrivacy, tvTerms, week, weekMoney, weekTitle
            )
        }
    }

    /** [subBinding] as a function, as the trial switch's click reads it. */
    fun getSubBinding(): SubPageBinding? = subBinding

    /**
     * Binds child 1 of the switcher, the VIP page, on first read, with the same rule about reading
     * it only after binding is set.
     */
    private val vipBinding by lazy {
        binding?.switcher?.getChildAt(1)?.let { v ->
            SplashBinding.bind(v)
        }
    }

    // Looks up a child view by id, failing with the missing resource name
    private inline fun <reified T : View> View.findOrThrow(id: Int): T {
        // Because T is reified, the cast is checked, so a view of the wrong type throws
        // ClassCastException. A missing view throws NullPointerException with the resource name
        // appended.
        return ViewFinder.find(id, this) as T? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resources.getResourceName(id))
    }

    internal val TAG by lazy { javaClass.simpleName }

    companion object {
        /**
         * Fallback price text used wherever a plan's SubData or price is missing.
         */
        val defMoney = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /** The chosen plan's observer: marks the chosen plan and colours the texts of both. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateSubOptionColors(activity: SubActivity, weekTexts: List<TextView>, monthTexts: List<ImageView>, id: ID?) =
            activity.setOnClickSubAddMoon(weekTexts, monthTexts as List<TextView?>, id)
    }

    /**
     * Cleared only when the quit dialog is dismissed, so the dialog comes up at most once before
     * close falls through to tryFinish.
     */
    private var isFirstClickClose = true

    /**
     * Handles both the close button and the back key. The quit dialog is considered only while
     * isLoading is not false.
     */
    internal fun close() {
        // A false isLoading skips the offer, while true and null both take the else branch.
        when (viewModel.isLoading.value) {
            false -> {
                tryFinish()
            }

            else -> {
                if (isFirstClickClose) {
                    // VIP users finish directly, which also skips the first-join ad in tryFinish.
                    if (MyMMKV.isVip){
                        finish()
                        return
                    }
                    // Without a monthly offer price, either null or equal to the decoded string,
                    // there is nothing to offer and the screen closes.
                    when (viewModel.tasks.value?.get(ID.MOON_LT.value)?.offerMoney) {
                        null, StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                            tryFinish()
                        }

                        else -> {
                            AnalyticsLogger.logNewEvent("SubActivity", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            val offerMoney = viewModel.tasks.value?.get(ID.MOON_LT.value)?.offerMoney
                            val origMoney = viewModel.tasks.value?.get(ID.MOON_LT.value)?.origMoney
                            val priceAmountMicros = viewModel.tasks.value?.get(ID.MOON_LT.value)?.priceAmountMicros
                            val priceCurrencyCode = viewModel.tasks.value?.get(ID.MOON_LT.value)?.priceCurrencyCode
                            // The dialog needs all four MOON_LT values. If any is missing, an
                            // event is logged and the screen closes normally.
                            if (!(origMoney == null || offerMoney == null || priceAmountMicros == null || priceCurrencyCode == null)) {
                                // Sets up the blur panel over the plan page's root and turns on a
                                // blur radius of 10 while the dialog is up.
                                subBinding?.rootLayout?.let {
                                    binding?.blurPanel?.new__3(
                                        it
                                    )
                                }
                                    ?.apply {
                                        blurRadius = 10f
                                        setBlurEnabled(true)
                                    }
                                val vipSubQuitDialog = VipSubQuitDialog()
                                // The dialog receives the offer price, original price, price in
                                // micros and currency code under decoded keys.
                                vipSubQuitDialog.arguments = Bundle().apply {
                                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), offerMoney)
                                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), origMoney)
                                    putLong(StringDecoder.decode(byteArrayOf(),byteArrayOf()),priceAmountMicros)
                                    putString(StringDecoder.decode(byteArrayOf(),byteArrayOf()),priceCurrencyCode)
                                }
                                // Paying from the dialog starts the monthly purchase flow, hands
                                // MOON_LT to viewModel.productId and logs an event.
                                vipSubQuitDialog.onPayClick = {
                                    createPay(ID.MOON_LT)
                                    viewModel.productId.class__2(ID.MOON_LT)
                                    AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }
                                // Dismissal turns the blur back off and makes any later close go
                                // straight to tryFinish.
                                vipSubQuitDialog.onDismissCallback = {
                                    isFirstClickClose = false
                                    binding?.blurPanel?.class__2?.setBlurEnabled(false)
                                }
                                vipSubQuitDialog.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                            } else {
                                AnalyticsLogger.logConstEvent(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                tryFinish()
                            }
                        }
                    }
                } else {
                    // A close after the quit dialog has already been dismissed.
                    tryFinish()
                }
            }
        }
    }

    /**
     * Logs an event, then opens a route through the ColorUtils navigator with iOS-style enter and
     * exit animations. It passes two key/value pairs, the first carrying the Terms of service
     * title, and launches from this activity.
     */
    internal fun jumpTermsOfService() {
        AnalyticsLogger.logPublicEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ColorUtils.createNavigator(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            new__3(new__2.final__3)
            try__3(R.anim.window_ios_in)
            case__2(R.anim.window_ios_out)
            goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to getString(R.string.Terms_of_service))
            goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }.for__3(this)
    }

    /**
     * Same navigation as jumpTermsOfService, but the title pair carries the Privacy policy string.
     */
    internal fun jumpPrivacyPolicy() {
        AnalyticsLogger.logPublicEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ColorUtils.createNavigator(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            new__3(new__2.final__3)
            try__3(R.anim.window_ios_in)
            case__2(R.anim.window_ios_out)
            goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to getString(R.string.Privacy_policy))
            goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }.for__3(this)
    }

    /**
     * Returns without doing anything if BillingHolder has no product details cached for this id.
     */
    internal fun createPay(id: ID) {
        val productDetails = BillingHolder.productDetailsMap[id.value] ?: return

        //构造ProductDetailsParams 参数集合
        val appUtils = AppUtils2(21)
        // Buys the product's first subscription offer. The !! and [0] throw if its offer list is
        // null or empty.
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // A null billing client, or one that fails both finally__3 checks, falls to connect. The
        // built params are passed along so the flow can be launched once a connection exists.
        if (BillingManager.billingClient?.let { it.finally__3 || it.finally__3() } == true) {
            AppUtils2.launchBilling(this, billingFlowParams)
            return
        }
        BillingManager.connect(BackendFactoryLookup(this,appUtils,billingFlowParams,8))
    }

    /**
     * Dismisses the fragment found under the decoded tag when it is a DialogFragment, and does
     * nothing if it is not found.
     */
    internal fun dismissDialog() {
        (supportFragmentManager.findFragmentByTag(StringDecoder.decode(byteArrayOf(),byteArrayOf())) as? DialogFragment)?.dismiss()
    }

    /**
     * InterstitialManager.instance is shared across activities. It is created on first use with
     * this activity's listener and ad unit id; if it already exists, only its owner is pointed at
     * the new listener.
     */
    val ad by lazy {
        val listener = TaggedValue(this, 17)
        val adUnitId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val current = InterstitialManager.instance
        if (current == null) {
            InterstitialManager.instance = InterstitialManager(listener, adUnitId)
        } else {
            current.owner = listener
        }
        InterstitialManager.instance!!
    }

    /**
     * Runs in lifecycleScope, so the ad coroutine is cancelled if the activity is destroyed.
     */
    private fun loadAndShowAD(){
        lifecycleScope.launch {
            loadAndShowAd()
        }

    }


    private fun initSubView(){
        // The switch starts checked, and setOnClickSubAddMoon later sets it from the chosen plan.
        subBinding?.mySwitch?.isChecked = true
        subBinding?.bastOffer?.let {
            ViewHelper.applyOffset(ConvertUtils.dp2px(18F),it)
        }
        // Each new price map rewrites the price texts and the visibility of the free-trial row.
        viewModel.tasks.observe(this) { updatePriceTexts(it) }
        // These lists are captured once, so the productId observer always recolours the same four
        // views.
        val weekTexts = listOf(subBinding?.weekTitle, subBinding?.weekMoney)
        val monthlyTexts = listOf(subBinding?.monthlyTitle, subBinding?.monthlyMoney)
        viewModel.productId.observe(this) { setOnClickSubAddMoon(weekTexts, monthlyTexts, it) }
        // Each listener gets its own fresh Ref.LongRef, so no listener shares that state with
        // another.
        subBinding?.finish?.setOnClickListener(ThrottledCloseClickListener(Ref.LongRef(),this@SubActivity))
        subBinding?.tvTerms?.setOnClickListener(TermsClickListener(Ref.LongRef(),this@SubActivity))
        subBinding?.tvPrivacy?.setOnClickListener(PrivacyPolicyClickListener(Ref.LongRef(),this@SubActivity))
        subBinding?.free?.setOnClickListener(SubSwitchClickListener(Ref.LongRef(),this@SubActivity))
        subBinding?.week?.setOnClickListener(SubPlanRestoreClickListener(Ref.LongRef(),this@SubActivity))
        subBinding?.monthly?.setOnClickListener(SubActivityLaunchClickListener(Ref.LongRef(),this@SubActivity))
        // The pay button's text and click action follow isLoading, see onSubscriptionStateChanged.
        viewModel.isLoading.observe(this) { onSubscriptionStateChanged(it) }
        val flGuide = subBinding?.flGuide
        val imgGuide = subBinding?.imgGuide
        flGuide?.let {
            ViewHelper.applyOffset(ConvertUtils.dp2px(31F),it)
        }
        // Registers a global layout listener on the guide image, built through return__2 with the
        // image and 4.
        imgGuide?.viewTreeObserver?.addOnGlobalLayoutListener(androidx.appcompat.widget.return__2(imgGuide, 4))
    }

    /**
     * Sets the title's stroke colour, and the start image's click goes to the VIP listener.
     */
    private fun initVipView(){
        vipBinding?.titleStrokeText?.setStrokeColor(getColor(R.color.vip_stroke))
        vipBinding?.startImage?.setOnClickListener(DebouncedJumpToMainListener(Ref.LongRef(),this@SubActivity))
    }




    /**
     * Marks the chosen plan. WEEK and WEEK_T highlight the week card, and MOON_LT highlights the
     * monthly card. For example, WEEK_T gives a highlighted week card, white week texts and trial
     * label, a checked switch, the Try for Free button, the 3-day trial title and a visible
     * per-week line. A null id leaves every card unmarked and every text in the default colour.
     */
    internal fun setOnClickSubAddMoon(list1: List<TextView?>, list2: List<TextView?>, id: ID?) {
        subBinding?.let {
            if (id == ID.WEEK || id == ID.WEEK_T){
                it.week.setBackgroundResource(R.drawable.vip_on_click)
            }else{
                it.week.setBackgroundResource(R.drawable.vip_not_click)
            }
        }
        subBinding?.let {
            if (id == ID.MOON_LT){
                it.monthly.setBackgroundResource(R.drawable.vip_on_click)
            } else {
                it.monthly.setBackgroundResource(R.drawable.vip_not_click)
            }
        }
        subBinding?.let {
            it.tvFree.setTextColor(
                ColorCompat.getColor(
                    this@SubActivity,
                    if (id == ID.WEEK_T) R.color.white else R.color.tableLayout_def_color
                )
            )
        }
        list1.forEach { t ->
            t?.setTextColor(ColorCompat.getColor(this, if (id ==  ID.WEEK  || id ==  ID.WEEK_T) {
                R.color.white
            }else {
                R.color.tableLayout_def_color
            }))
        }
        list2.forEach {
            it?.setTextColor(ColorCompat.getColor(this,
                if (id == ID.MOON_LT) R.color.white else R.color.tableLayout_def_color
            ))
        }
        // The switch mirrors whether the trial plan is chosen.
        subBinding?.mySwitch?.isChecked = id == ID.WEEK_T
        setSubText(id)
        // Only the three known plans rewrite the plan texts. Any other id, including null, keeps
        // what is already shown.
        when(id){
            ID.MOON_LT -> {
                subBinding?.subAuto?.text = getString(R.string.subscription_auto_renews_on_every_1_monthly)
            }
            ID.WEEK_T -> {
                subBinding?.weekTitle?.text = getString(R.string._3_day_free_trial)
                subBinding?.weekMoney?.text = priceOf(id)
                subBinding?.freePerWeek?.visibility = View.VISIBLE
                // The auto-renew note for the trial is formatted with the WEEK_T plan's original
                // price.
                subBinding?.subAuto?.text = ViewHelper.format(
                    this@SubActivity.getString(R.string.unless_you_cancel_before_the_3_day_free),priceOf(id))
            }
            ID.WEEK -> {
                subBinding?.weekTitle?.text = getString(R.string.Weekly)
                subBinding?.weekMoney?.text = priceOf(id)
                subBinding?.freePerWeek?.visibility = View.GONE
                subBinding?.subAuto?.text = getString(R.string.subscription_auto_renews_on_every_1_weekly)
            }
            else -> {}
        }
    }

    /**
     * Gives defMoney when tasks has no value yet or holds no entry for this id.
     */
    private fun priceOf(id: ID) = viewModel.tasks.value?.get(id.value)?.origMoney ?: defMoney


    /**
     * The free-trial row appears only if the map holds a WEEK_T entry. The week price always shows
     * WEEK's original price until a plan change rewrites it.
     */
    private fun updatePriceTexts(hashMap: HashMap<String, SubData>) {
        //周订阅才有免费试用
        subBinding?.free?.visibility = if (hashMap.containsKey(ID.WEEK_T.value)) View.VISIBLE else View.GONE
        subBinding?.weekMoney?.text = hashMap[ID.WEEK.value]?.origMoney ?: defMoney
        // The monthly card's price comes from PriceHelper.toPrice with TargetCycle.WEEK. It uses
        // the offer price when there is one, else the original price, while the "just" line shows
        // that price unconverted.
        subBinding?.monthlyMoney?.text = hashMap[ID.MOON_LT.value]?.let { moon ->
            PriceHelper.toPrice(moon.priceAmountMicros,moon.priceCurrencyCode,moon.offerMoney ?: moon.origMoney, TargetCycle.WEEK)
        } ?: defMoney
        subBinding?.just?.text = ViewHelper.format(this@SubActivity.getString(R.string.just_money_per_monthly),
            hashMap[ID.MOON_LT.value]?.let { moon ->
                moon.offerMoney ?: moon.origMoney
            } ?: defMoney)
    }

    /**
     * For true, the button text follows the current plan and a click goes to SubPayClickListener.
     * For false, the button reads Retry and a click goes to SubActivityLaunchListener. A null
     * value throws, so isLoading must never hold null while this observer is active.
     */
    private fun onSubscriptionStateChanged(it: Boolean?) {

        when (it) {
            true -> {
                setSubText(viewModel.productId.value as ID?)
                subBinding?.getVip?.setOnClickListener(SubPayClickListener(Ref.LongRef(),this@SubActivity))
            }
            false -> {
                subBinding?.getVipText?.text =  ResourceHelper.resolve(R.string.retry)
                subBinding?.getVip?.setOnClickListener(SubActivityLaunchListener(Ref.LongRef(),this@SubActivity))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Only the trial plan reads Try for Free. Every other id, null included, reads Continue.
     */
    private fun setSubText(id: ID?) {
        subBinding?.getVipText?.let {
            it.text = if (id == ID.WEEK_T) {
                this@SubActivity.getString(R.string.Try_for_Free)
            }else {
                this@SubActivity.getString(R.string.Continue)
            }
        }
    }

    private fun registerQuerySubError() {
        LiveDataBus.get(NoneHolder::class.java).observe(this) { onQuerySubError() }
    }

    /**
     * Hands false to isLoading, which switches the button to Retry, and logs the request error
     * text.
     */
    private fun onQuerySubError() {
        viewModel.isLoading.class__2(false)
        StringDecoder.logInfo(ResourceHelper.resolve(R.string.requestError))
    }

    private fun registerChangeVipUiFun() {
        LiveDataBus.get(UnitHolder::class.java).observe(this) { onChangeVipUi() }
    }

    /**
     * Acts only while the plan page is shown. The delayed switch runs in lifecycleScope and is
     * dropped if the activity is destroyed during the wait.
     */
    private fun onChangeVipUi(){
        if (binding?.switcher?.displayedChild == 0) {
            lifecycleScope.launch {
                delay(waitTime)
                viewAnimator?.displayedChild = 1
            }
        }


    }

    /**
     * Opens the main route with the same animations. This activity is not finished here.
     */
    fun jumpToMain(){
        ColorUtils.createNavigator(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            new__3(new__2.native__3)
            try__3(R.anim.window_ios_in)
            case__2(R.anim.window_ios_out)
        }.for__3(this)
    }

    /**
     * Wraps the base context through LanguageUtils so that every getString on this screen uses the
     * app's chosen language.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so setContentView attaches it below.
        val view = layoutInflater.inflate(R.layout.activity_sub, null,false)
        val blurView = view.findOrThrow<BlurView>(R.id.blurView_subAC)
        val animator = view.findOrThrow<ViewAnimator>(R.id.view_animator)
        binding = BlurPanelBinding2(view as ConstraintLayout, blurView, animator)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
        // Must come after binding is set, because the lazy page bindings read binding.switcher.
        setContentView(binding?.rootLayout)
        viewAnimator = binding?.switcher
        // VIP users see the VIP page at once. Others see the plan page, and data loads now if the
        // billing client passes its check, or through CallbackAdapter after connect.
        if (MyMMKV.isVip){
            viewAnimator?.displayedChild = 1
        }else if (BillingManager.billingClient?.let { it.finally__3 || it.finally__3() } == true) {
            viewModel.loadData()
            viewAnimator?.displayedChild = 0
        } else {
            BillingManager.connect(CallbackAdapter(viewModel,17))
            viewAnimator?.displayedChild = 0
        }
        // First reads of the lazy bindings. Both pages are set up even for VIP users, because the
        // plan page can later switch to the VIP page.
        if (subBinding != null){
            initSubView()
        }
        if (vipBinding != null){
            initVipView()
        }
        registerChangeVipUiFun()
        registerQuerySubError()
    }


    /**
     * The first back press goes to close, and super is skipped, so the default back handling does
     * not run. Repeated key events from a held key fall through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                //click Back
                if (event.repeatCount == 0){
                    close()
                    return false
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading ad runs its lazy block if nothing touched it earlier, so the shared manager
        // exists afterward. Its owner is cleared so it no longer points at this activity's
        // listener.
        ad.owner = null
    }





    /**
     * On first join the ad path runs instead of finishing here, and otherwise the activity
     * finishes at once.
     */
    private fun tryFinish() {
        if (MyMMKV.firstJoin){
            loadAndShowAD()
        }else{
            finish()
        }
    }

}
