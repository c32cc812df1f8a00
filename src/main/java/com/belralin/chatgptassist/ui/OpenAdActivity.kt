/*
 * Shows the activity_openad screen, then routes onward by the integer extra it was started with.
 * When AdLock is enabled and the user is not VIP, onCreate runs for__2(this, 16) in a
 * lifecycle-scoped coroutine; otherwise it calls showAdLaterProcess at once. That method builds a
 * ChatProxy transition for join types 1 and 2, starts it through this__2.for__3, and finishes the
 * activity on every path.
 */
package com.belralin.chatgptassist.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.ImmersionBar
import app.shim.StringDecoder
import ads.AdLock
import router.ChatProxy
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import kotlinx.coroutines.launch
import androidx.lifecycle.for__2
import zlc.season.butterfly.annotation.Agile
import app.season.butterfly.new__2
import app.season.butterfly.this__2

@Agile
class OpenAdActivity : AppCompatActivity() {

    /**
     * Read once on first use; a missing extra gives 0.
     */
    private val joinType by lazy {
        intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    fun showAdLaterProcess() {
        // Each branch returns after finish, so the trailing finish only covers other values, e.g.
        // 0 when the extra is missing; type 2 also passes new__2.native__3 and a Pair whose second
        // value is 1.
        if (joinType == 1) {
            val request = ChatProxy.createTransition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            request.try__3(R.anim.window_ios_in)
            request.case__2(R.anim.window_ios_out)
            this__2.for__3(request, this)
            finish()
            return
        }
        if (joinType == 2) {
            val request = ChatProxy.createTransition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            request.new__3(new__2.native__3)
            request.try__3(R.anim.window_ios_in)
            request.case__2(R.anim.window_ios_out)
            request.goto__3(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1))
            this__2.for__3(request, this)
            finish()
            return
        }
        finish()
    }


    /** The callbacks of the app-open ad managers. */
    object Callbacks {
        /** Told when the app-open ad has been shown and closed, or could not show. */
        fun interface AdCompletionListener {
            fun onAdCompleted()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_openad)
        ImmersionBar.with(this)
            .statusBarColor(R.color.black_down)
            .fitsSystemWindows(true)
            .fullScreen(true)
            .init()
        // The coroutine lives in lifecycleScope, so it is cancelled if the activity is destroyed.
        if (AdLock.isEnabled() && !MyMMKV.getIsVip()) {
            lifecycleScope.launch {
                for__2(this@OpenAdActivity, 16).invoke(this)
            }
        } else {
            showAdLaterProcess()
        }
    }

    companion object {
        /** The way in that the screen was opened with (its lazy value). */
        @JvmStatic
        fun readJoinType(activity: OpenAdActivity): Int? = activity.joinType
    }
}
