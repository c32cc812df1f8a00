/*
 * Routes the user after a purchase check: onCreate reads MyMMKV.isVip and the joinType extra,
 * sends VIP users straight on, and otherwise starts the RevenueCat paywall with a handler built
 * from this activity. cancelProcess, subError and subSuccess pick the next step from joinType,
 * where 0 leads to jumpToMain and 1 ends this activity. Each screen change builds a butterfly
 * route with the window_ios_in and window_ios_out animations and starts it from this activity.
 */
package com.belralin.chatgptassist.ui.pay

import D4.super__2

import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.googlepay.TimeAndTypeManag
import com.belralin.chatgptassist.util.MyMMKV

import h4.abstract_
import h4.i_2

import v4.h_2

import zlc.season.butterfly.annotation.Agile

@Agile
class RevenueCatActivity : AppCompatActivity() {

    val TAG: String = "RevenueCatActivity"
    private val viewModel: RevenueCatViewModel by viewModels()

    /**
     * Read once, on first use. A missing extra gives 1. A null intent gives null, which matches
     * neither the 0 branch nor the 1 branch.
     */
    private val joinType: Int? by lazy {
        intent?.getIntExtra(if_.for__2.super__3(byteArrayOf(), byteArrayOf()), 1)
    }


    /**
     * Example: a VIP user with joinType 0 goes through jumpToMain, which finishes the activity
     * itself. A VIP user with any other value gets the result route, and then the activity
     * finishes. For a non-VIP user with joinType 0, the back-press dispatcher also gets a block
     * that calls showLoadAdView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (MyMMKV.isVip) {
            if (joinType == 0) {
                jumpToMain()
            } else {
                jumpToSubResultAc()
                finish()
            }
        } else {
            jumpToPaywallAc()
            if (joinType == 0) {
                h_2.this__3(onBackPressedDispatcher, this) {
                    showLoadAdView()
                }
            }
        }
    }

    /**
     * Property initializers run during construction, so this handler already exists when onCreate
     * reaches jumpToPaywallAc.
     */
    private val paywallResultHandler = class_(this)

    private fun jumpToPaywallAc() {
        val launcher = PaywallActivityLauncher(
            this,
            paywallResultHandler
        )
        launcher.launch()
    }


    //按下取消購買
    internal fun cancelProcess() {
        if_.for__2.super__3(byteArrayOf(), byteArrayOf())

        if (joinType == 0) {
            showLoadAdView()
        }else if(joinType == 1){
            viewModel
            finish()
        }
    }

    internal fun subError() {
        super__2.h(i_2.const__3(R.string.requestError))
        if (joinType == 0) {
            showLoadAdView()
        }
        // Runs for every joinType, after the joinType 0 route has started.
        finish()
    }

    internal fun subSuccess() {

        // Set before any navigation, so the flag is already stored when the result route starts.
        MyMMKV.isVip = true

        //跳結果界面
        jumpToSubResultAc()

        //關閉加 Token 界面
        closePAATA()


        sync()

        finish()
    }
    //跳結果界面
    private fun jumpToSubResultAc() {
        val agile = abstract_.volatile__3(if_.for__2.super__3(byteArrayOf(), byteArrayOf()))
        agile.for__3(zlc.season.butterfly.for__2.public__3)
        agile.new__3(R.anim.window_ios_in)
        agile.try__3(R.anim.window_ios_out)
        zlc.season.butterfly.this__2.if__3(agile, this)
    }


    //關閉加 Token 界面
    private fun closePAATA() {
        // When that activity is absent, nothing is closed.
        if (ActivityUtils.isActivityExistsInStack(PayAndAddTokenActivity::class.java)) {
            ActivityUtils.finishActivity(PayAndAddTokenActivity::class.java)
        }
    }

    private fun sync() {
        // Saves the success time as epoch milliseconds.
        TimeAndTypeManag.savaTime(System.currentTimeMillis())
        T4.for__2.new__3()
    }

    private fun jumpToMainAfterJumpToMySelf() {
        // finish only marks this activity to close, so the route below still starts from it.
        finish()

        jumpToMySelf()
    }

    private fun jumpToMySelf() {
        val agile = abstract_.volatile__3(if_.for__2.super__3(byteArrayOf(), byteArrayOf()))
        agile.for__3(zlc.season.butterfly.for__2.public__3)
        agile.new__3(R.anim.window_ios_in)
        agile.try__3(R.anim.window_ios_out)
        zlc.season.butterfly.this__2.if__3(agile, this)
    }

    private fun showLoadAdView() {
        if_.for__2.super__3(byteArrayOf(), byteArrayOf())
        jumpToMain()
    }

    private fun jumpToMain() {
        s5.try__2.public__3(s5.try__2.if__3, if_.for__2.super__3(byteArrayOf(), byteArrayOf()))

        val agile = abstract_.volatile__3(if_.for__2.super__3(byteArrayOf(), byteArrayOf()))
        agile.for__3(zlc.season.butterfly.for__2.public__3)
        agile.new__3(R.anim.window_ios_in)
        agile.try__3(R.anim.window_ios_out)
        zlc.season.butterfly.this__2.if__3(agile, this)

        // Called after the route starts, so this activity leaves the back stack once the next
        // screen opens.
        finish()
    }

}
