/*
 * Shows the splash layout and picks the next screen from stored MyMMKV flags for VIP status, first
 * join and a language time-out. VIP users navigate at once; others either run launchStartupFlows,
 * a background chat-list preload plus a timed callback pair, or, when the time-out flag is set,
 * clear it and navigate directly. Each navigation builds a ChatProxy transition, sets
 * window_ios_in and window_ios_out, and hands it to this__2.for__3.
 */
package com.belralin.chatgptassist.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ViewUtils
import com.google.common.reflect.synchronized__2
import com.gyf.immersionbar.ImmersionBar
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.databinding.ActivitySplashBinding
import com.belralin.chatgptassist.util.MyMMKV
import app.analytics.AnalyticsLogger
import coroutine.WorkScope
import jump.JumpToChatAction
import resource.ResourceHelper
import router.ChatProxy
import com.belralin.chatgptassist.ui.chatlist.ChatListLoader
import splash.SplashProgressCoroutine
import app.shim.StringDecoder
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.season.butterfly.new__2
import app.season.butterfly.this__2

class SplashActivity : AppCompatActivity() {
    /**
     * 7014 ms, about seven seconds, separates jumpPre from jumpPost.
     */
    val splashDelayMillis: Long = 7014
    val scope: CoroutineScope = MainScope()
    private val splashProgressCoroutine by lazy { SplashProgressCoroutine(this) }


    var binding: ActivitySplashBinding? = null

    /**
     * Unlike saveSettingAndGoToMain, passes a Pair whose second value is 1 through goto__3 and
     * logs no event.
     */
    fun goToMainWithAnimation() {
        val request = ChatProxy.createTransition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        request.new__3(new__2.native__3)
        request.goto__3(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1))
        request.try__3(R.anim.window_ios_in)
        request.case__2(R.anim.window_ios_out)
        this__2.for__3(request, this)
    }

    fun saveSettingAndGoToMain(source: String) {
        val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        AnalyticsLogger.logCatchEvent(eventName, source)
        val request = ChatProxy.createTransition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        request.new__3(new__2.native__3)
        request.try__3(R.anim.window_ios_in)
        request.case__2(R.anim.window_ios_out)
        this__2.for__3(request, this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate so only the inflated layout draws behind the splash.
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        ImmersionBar.with(this)
            .statusBarColor(R.color.black_down)
            .fitsSystemWindows(true)
            .fullScreen(true)
            .init()
        setContentView(binding?.root)
        // If another activity is on top, nothing is styled and no navigation starts.
        if (ActivityUtils.getTopActivity() != this) {
            return
        }
        binding?.viewSplash?.apply {
            // Under RTL the two views swap texts and colours, keeping the word order matched to
            // layout direction.
            if (ViewUtils.isLayoutRtl()) {
                chatbotBotSplash.apply {
                    text = ResourceHelper.getString(R.string.chat)
                    setTextColor(ResourceHelper.getColor(R.color.ont_click))
                }
                chatbotChatSplash.apply {
                    text = ResourceHelper.getString(R.string.Bot)
                    setTextColor(ResourceHelper.getColor(R.color.text_color_chatBot_bot))
                }
            }else {
                chatbotChatSplash.apply {
                    text = ResourceHelper.getString(R.string.chat)
                    setTextColor(ResourceHelper.getColor(R.color.ont_click))
                }
                chatbotBotSplash.apply {
                    text = ResourceHelper.getString(R.string.Bot)
                    setTextColor(ResourceHelper.getColor(R.color.text_color_chatBot_bot))
                }
            }
        }
        // For example, a non-VIP returning user with the time-out flag set goes straight to
        // saveSettingAndGoToMain with an empty source; with it unset, the flows run with a null
        // action.
        if (MyMMKV.getIsVip()) {
            if (MyMMKV.firstJoin) {
                goToMainWithAnimation()
            } else {
                saveSettingAndGoToMain(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        } else {
            if (MyMMKV.firstJoin) {
                val action = JumpToChatAction(22)
                this.launchStartupFlows({}, {}, action)
            } else {
                val isTimeoutReset = MyMMKV.settingLanguageTimeOut
                if (isTimeoutReset) {
                    MyMMKV.settingLanguageTimeOut = false // Xóa cờ sau khi dùng
                    saveSettingAndGoToMain("")
                } else {
                    this.launchStartupFlows({}, {}, null)
                }
            }
        }

    }

    /**
     * Starts two coroutines that do not wait on each other: the ChatListLoader preload and the
     * jumpPre, delay, jumpPost sequence.
     */
    fun launchStartupFlows(
        jumpPre: () -> Unit,
        jumpPost: () -> Unit,
        action: JumpToChatAction?
    ) {
        // Its super__3 must be a WorkScope, or the cast below throws ClassCastException.
        val collector = synchronized__2(18)
        val activityRef = WeakReference(this)
        // A null action becomes an empty lambda before reaching ChatListLoader.
        val preloadBlock: suspend CoroutineScope.() -> Unit = { ChatListLoader(collector, activityRef, lifecycleScope, action ?: {}, 2).invoke(null) }
        val ownerScope = lifecycleScope
        // Runs the preload only while the activity is still alive
        (collector.super__3 as WorkScope).launch {
            if (activityRef.get() != null) {
                // Launched in lifecycleScope, so the preload is cancelled when the activity is
                // destroyed.
                ownerScope.launch(block = preloadBlock)
            }
        }
        // If the activity is destroyed during the delay, jumpPost never runs.
        lifecycleScope.launch {
            jumpPre()
            delay(splashDelayMillis)
            jumpPost()
        }
    }

    companion object {
        /** The splash's first state, read when the start-up preload begins. */
        const val initialState = 0
    }
}
