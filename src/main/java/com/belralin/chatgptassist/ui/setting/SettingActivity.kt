/*
 * Runs the settings screen. onCreate inflates the layout, looks up every required child view,
 * builds a SettingsBinding from them, sets the screen content, then adjusts the title and arrows
 * and wires the click handlers. The jump methods each build a route from ColorUtils.route, give it
 * the window_ios_in and window_ios_out animations plus any extra pairs, and pass it with this
 * activity to this__2.for__3. share() opens a system chooser. The invite flow chains
 * InviteCodeDialog into InviteSuccessDialog. The helpers read binding through safe calls, so they
 * must run after onCreate assigns it, or they do nothing.
 */
package com.belralin.chatgptassist.ui.setting

import app.analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.setting.click.ChatOpenClickListener
import app.setting.click.EmailClickListener
import app.setting.click.EmailLinkListener
import app.setting.click.FeedbackEmailListener
import app.setting.click.InviteDialogListener
import app.setting.click.ModerationClickListener
import app.setting.click.PrivacyPolicyClickListener
import app.setting.click.PrivacyPolicyLinkListener
import app.setting.click.ShareClickListener
import app.setting.click.ShareLinkListener
import app.setting.click.SubscriptionClickListener
import app.setting.click.SubscriptionLinkListener
import app.setting.click.TermsOfServiceClickListener
import app.setting.click.TermsOfServiceLinkListener
import com.blankj.utilcode.util.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import databinding.IncludeLayoutBinding
import app.ui.binding.SettingsBinding
import app.dialog2.InviteCodeDialog
import app.dialog2.InviteSuccessDialog
import helper.AppHelper
import kotlin.jvm.internal.Ref
import resource.ResourceHelper
import utils.ColorUtils
import app.shim.StringDecoder
import zlc.season.butterfly.annotation.Agile
import app.season.butterfly.new__2
import app.season.butterfly.this__2

/**
 * Settings activity whose views reach it only through the hand-built SettingsBinding held in
 * binding.
 */
@Agile
class SettingActivity : AppCompatActivity() {

    /**
     * Null until onCreate assigns it. Every later use goes through ?., so a call made before then
     * does nothing.
     */
    private var binding: SettingsBinding? = null

    /**
     * Must run after binding is set in onCreate; before that, every step here is skipped by the
     * safe calls.
     */
    private fun setBackImage(){
        // Puts the setting string in the panel's first view as its title. The cast throws
        // ClassCastException if that view is not a TextView.
        binding?.detailPanel?.firstView?.let {
            (it as TextView).text = ResourceHelper.getString(R.string.setting)
        }
        // 如果是RTL语言，设置所有箭头图标为旋转180度
        if (ViewUtils.isLayoutRtl()) {
            // In right-to-left layouts, a 180 degree turn makes these two arrow icons point the
            // other way.
            binding?.arrowIcon?.rotation = 180f
            binding?.iconFive?.rotation = 180f
        }
    }
    /**
     * Reads the VIP flag from MyMMKV once per call. For non-VIP users the panel keeps the
     * visibility it was inflated with.
     */
    private fun initAdCard() {
        val vipAdEnabled = MyMMKV.getIsVip()
        if (vipAdEnabled) {
            // VIP users get the subscription panel hidden with GONE, so it takes no space.
            binding?.switchPanel?.rootView?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化沉浸式
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.ImmersionBar)
            .keyboardEnable(true)
            .init()
        // Inflates with no parent and attachToRoot false, so the caller owns the root and hands it
        // to setContentView below.
        val inflate = layoutInflater.inflate(R.layout.activity_setting,null,false)
        // 缺少必需的控件时抛出异常，附带控件的资源名
        fun missingView(root: View, id: Int): Nothing =
            throw NullPointerException(StringDecoder.decode(byteArrayOf(),byteArrayOf()) + root.resources.getResourceName(id))

        // The result is thrown away, so this line only makes onCreate throw when Dividing_line_1
        // is absent. The same holds for each lookup below that is not assigned.
        AppHelper.findChildViewById(R.id.Dividing_line_1, inflate) as TextView? ?: missingView(inflate, R.id.Dividing_line_1)
        val contentPolicy = AppHelper.findChildViewById(R.id.content_policy, inflate) as TextView? ?: missingView(inflate, R.id.content_policy)
        val feedback = AppHelper.findChildViewById(R.id.feedback, inflate) as TextView? ?: missingView(inflate, R.id.feedback)
        AppHelper.findChildViewById(R.id.goto_example_Ac, inflate) as ConstraintLayout? ?: missingView(inflate, R.id.goto_example_Ac)
        val gotoVip = AppHelper.findChildViewById(R.id.goto_vip, inflate) ?: missingView(inflate, R.id.goto_vip)
        // These lookups search inside gotoVip, not the root, so their ids only need to exist
        // within that subtree.
        val getVipCar = AppHelper.findChildViewById(R.id.get_vip_car, gotoVip) as ConstraintLayout? ?: missingView(gotoVip, R.id.get_vip_car)
        AppHelper.findChildViewById(R.id.imageView5, gotoVip) as ImageView? ?: missingView(gotoVip, R.id.imageView5)
        AppHelper.findChildViewById(R.id.textView17, gotoVip) as TextView? ?: missingView(gotoVip, R.id.textView17)
        AppHelper.findChildViewById(R.id.textView19, gotoVip) as TextView? ?: missingView(gotoVip, R.id.textView19)
        AppHelper.findChildViewById(R.id.textView9, gotoVip) as TextView? ?: missingView(gotoVip, R.id.textView9)
        val vipBuy = AppHelper.findChildViewById(R.id.vip_buy, gotoVip) as Button? ?: missingView(gotoVip, R.id.vip_buy)
        // The cast throws ClassCastException if goto_vip is not a ConstraintLayout.
        val vipCard = IncludeLayoutBinding(gotoVip as ConstraintLayout, getVipCar, vipBuy, 5)
        AppHelper.findChildViewById(R.id.imageView13, inflate) as ImageView? ?: missingView(inflate, R.id.imageView13)
        val imageView21 = AppHelper.findChildViewById(R.id.imageView21, inflate) as ImageView? ?: missingView(inflate, R.id.imageView21)
        val imageView22 = AppHelper.findChildViewById(R.id.imageView22, inflate) as ImageView? ?: missingView(inflate, R.id.imageView22)
        val imageView23 = AppHelper.findChildViewById(R.id.imageView23, inflate) as ImageView? ?: missingView(inflate, R.id.imageView23)
        val imageView24 = AppHelper.findChildViewById(R.id.imageView24, inflate) as ImageView? ?: missingView(inflate, R.id.imageView24)
        AppHelper.findChildViewById(R.id.imageView26, inflate) as ImageView? ?: missingView(inflate, R.id.imageView26)
        AppHelper.findChildViewById(R.id.imageView_content_policy, inflate) as ImageView? ?: missingView(inflate, R.id.imageView_content_policy)
        AppHelper.findChildViewById(R.id.img_invite_code, inflate) as ImageView? ?: missingView(inflate, R.id.img_invite_code)
        val languageImg = AppHelper.findChildViewById(R.id.language_img, inflate) as ImageView? ?: missingView(inflate, R.id.language_img)
        val privaceTx = AppHelper.findChildViewById(R.id.privace_tx, inflate) as TextView? ?: missingView(inflate, R.id.privace_tx)
        val settingsLanguage = AppHelper.findChildViewById(R.id.settings_language, inflate) as ConstraintLayout? ?: missingView(inflate, R.id.settings_language)
        val settingsThemePlay = AppHelper.findChildViewById(R.id.settings_themePlay, inflate) as ConstraintLayout? ?: missingView(inflate, R.id.settings_themePlay)
        val shareText = AppHelper.findChildViewById(R.id.share, inflate) as TextView? ?: missingView(inflate, R.id.share)
        val terms = AppHelper.findChildViewById(R.id.terms, inflate) as TextView? ?: missingView(inflate, R.id.terms)
        AppHelper.findChildViewById(R.id.textView15, inflate) as TextView? ?: missingView(inflate, R.id.textView15)
        AppHelper.findChildViewById(R.id.textView3, inflate) as TextView? ?: missingView(inflate, R.id.textView3)
        val themePlayImg = AppHelper.findChildViewById(R.id.theme_play_img, inflate) as ImageView? ?: missingView(inflate, R.id.theme_play_img)
        val toolbarInclude = AppHelper.findChildViewById(R.id.toolbar_include, inflate) ?: missingView(inflate, R.id.toolbar_include)
        // Binds the included toolbar layout through IncludeLayoutBinding's bind, unlike vipCard,
        // which is built with its constructor.
        val toolbarBinding = IncludeLayoutBinding.bind(toolbarInclude)
        val tvInviteCode = AppHelper.findChildViewById(R.id.tv_invite_code, inflate) as TextView? ?: missingView(inflate, R.id.tv_invite_code)
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        val root = inflate as LinearLayout
        // The arguments are positional, so their order must match the SettingsBinding constructor
        // exactly.
        binding = SettingsBinding(root, contentPolicy, feedback, vipCard, imageView21, imageView22,
            imageView23, imageView24, languageImg, privaceTx, settingsLanguage,
            settingsThemePlay, shareText, terms, themePlayImg, toolbarBinding, tvInviteCode)
        setContentView(root)
        // Both calls read binding, so they have to follow its assignment and setContentView.
        setBackImage()
        initAdCard()
        // Each listener gets its own new Ref.LongRef plus this activity, so no listener shares
        // that holder with another.
        binding?.rowTwo?.setOnClickListener(ChatOpenClickListener(Ref.LongRef(), this))
        binding?.rowOne?.setOnClickListener(FeedbackEmailListener(Ref.LongRef(), this))
        binding?.iconOne?.setOnClickListener(PrivacyPolicyClickListener(Ref.LongRef(), this))
        binding?.labelOne?.setOnClickListener(PrivacyPolicyLinkListener(Ref.LongRef(), this))
        binding?.iconTwo?.setOnClickListener(TermsOfServiceClickListener(Ref.LongRef(), this))
        binding?.valueTwo?.setOnClickListener(TermsOfServiceLinkListener(Ref.LongRef(), this))
        binding?.titleText?.setOnClickListener(ModerationClickListener(Ref.LongRef(), this))
        binding?.iconThree?.setOnClickListener(EmailClickListener(Ref.LongRef(), this))
        binding?.summaryText?.setOnClickListener(EmailLinkListener(Ref.LongRef(), this))
        binding?.iconFour?.setOnClickListener(ShareClickListener(Ref.LongRef(), this))
        binding?.valueOne?.setOnClickListener(ShareLinkListener(Ref.LongRef(), this))
        // In Kotlin, `as Toolbar?` still throws if secondView is non-null but not a Toolbar. The
        // switchPanel casts below behave the same way.
        binding?.footerText?.setOnClickListener(InviteDialogListener(Ref.LongRef(), this))
        (binding?.detailPanel?.secondView as Toolbar?)?.setNavigationOnClickListener { onCloseClick(this, it) } // bind toolbar event : back
        (binding?.switchPanel?.firstView as ConstraintLayout?)?.setOnClickListener(SubscriptionClickListener(Ref.LongRef(), this)) // bind sub-item 1
        (binding?.switchPanel?.secondView as Button?)?.setOnClickListener(SubscriptionLinkListener(Ref.LongRef(), this)) // bind sub-item 2
    }

    @JvmName("closeScreen")
    private fun onCloseClick(activity: SettingActivity, v: View){
        // Logs the page exit under the activity's simple class name before finish() closes the
        // screen.
        val name = activity.javaClass.simpleName
        //打点功能
        AnalyticsLogger.logPageExit(name)
        activity.finish()
    }

    //打开邮件
    fun jumpEmail(){
        // Logs the analytics event before building the route. jumpModeration below logs nothing.
        AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        val route = ColorUtils.route(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        route.try__3(R.anim.window_ios_in)
        route.case__2(R.anim.window_ios_out)
        // for__3 receives the finished route and this activity as its context. The jump methods
        // below end the same way.
        this__2.for__3(route,this)
    }

    //打开内容政策
    fun jumpModeration() {
        val route = ColorUtils.route(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        route.try__3(R.anim.window_ios_in)
        route.case__2(R.anim.window_ios_out)
        // Adds two key/value pairs: the localized content_policy title, then the boolean true.
        route.goto__3(StringDecoder.decode(byteArrayOf(),byteArrayOf()) to getString(R.string.content_policy))
        route.goto__3(StringDecoder.decode(byteArrayOf(),byteArrayOf()) to true)

        this__2.for__3(route,this)
    }

    //打开隐私条款
    fun jumpPrivacyPolicy() {
        // Logs a parameterised event, then builds a route carrying the localized Privacy_policy
        // title and a decoded string value.
        AnalyticsLogger.logParamEvent(StringDecoder.decode(byteArrayOf(),byteArrayOf()),StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        val route = ColorUtils.route(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        route.try__3(R.anim.window_ios_in)
        route.case__2(R.anim.window_ios_out)
        route.goto__3(StringDecoder.decode(byteArrayOf(),byteArrayOf()) to getString(R.string.Privacy_policy))
        route.goto__3(StringDecoder.decode(byteArrayOf(),byteArrayOf()) to StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        this__2.for__3(route,this)
    }

    //分享应用
    fun jumpShare() {
        AnalyticsLogger.logAction(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        share()
    }

    //开启服务条款
    fun jumpTermsOfService() {
        // Same steps as jumpPrivacyPolicy, but with the Terms_of_service title and its own decoded
        // key, value and route strings.
        AnalyticsLogger.logParamEvent(StringDecoder.decode(byteArrayOf(),byteArrayOf()),StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        val route = ColorUtils.route(StringDecoder.decode(byteArrayOf(),byteArrayOf())
        )
        route.try__3(R.anim.window_ios_in)
        route.case__2(R.anim.window_ios_out)
        route.goto__3(StringDecoder.decode(byteArrayOf(),byteArrayOf()) to getString(R.string.Terms_of_service))
        route.goto__3(StringDecoder.decode(byteArrayOf(),byteArrayOf()) to StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        this__2.for__3(route,this)
    }

    //开启订阅页面
    fun jumpSubAc() {
        val route = ColorUtils.route(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        // new__3 is given new__2.native__3 before the animations are set. No other jump method
        // makes this call.
        route.new__3(new__2.native__3)
        route.try__3(R.anim.window_ios_in)
        route.case__2(R.anim.window_ios_out)
        this__2.for__3(route, this)
    }

    /**
     * Builds the share intent from decoded action, type and extra keys. The message is
     * share_friend_click_download formatted with app_name, followed by a store link ending in this
     * app's packageName.
     */
    private fun share() {
        val share_intent = Intent(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        share_intent.type = StringDecoder.decode(byteArrayOf(),byteArrayOf())//设置分享内容的类型
        share_intent.putExtra(StringDecoder.decode(byteArrayOf(),byteArrayOf()), getString(R.string.shareThisAPP))
        share_intent.putExtra(StringDecoder.decode(byteArrayOf(),byteArrayOf()),
            getString(R.string.share_friend_click_download,getString(R.string.app_name)) + "https://play.google.com/store/apps/details?id=$packageName")
        // Wraps the intent in a chooser titled with the app name, so the user picks the target
        // app.
        startActivity(Intent.createChooser(share_intent, getString(R.string.app_name)))
        // The event is logged once the chooser has been started, not after a target app is picked.
        AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        // Only non-VIP users have the ad manager's lastAdShowTime set to the current time in
        // milliseconds.
        if (!MyMMKV.getIsVip()){
            AppHelper.getAdManager().lastAdShowTime = System.currentTimeMillis()
        }
    }

    //调用邀请码对话框
    fun showInviteDialog() {
        // Sets the onConfirmed callback before show(), so a confirmation opens the success dialog.
        // Both dialogs are added with a null tag.
        InviteCodeDialog().apply{
            onConfirmed = { showInviteSuccess() }
        }.show(supportFragmentManager, null)
    }

    //显示成功的对话框
    private fun showInviteSuccess() {
        InviteSuccessDialog().show(supportFragmentManager, null)
    }

    companion object {
        /** The invite dialog's confirmation: shows the success dialog. */
        @JvmStatic
        fun invokeShowInviteDialog(activity: SettingActivity) {
            activity.showInviteSuccess()
        }

        /** The toolbar's back: logs the page exit and closes the screen. */
        @JvmStatic
        fun onCloseClick(activity: SettingActivity, v: View) {
            activity.onCloseClick(activity, v)
        }
    }
}
