/*
 * Shows a text input filled with a string from the launching intent and routes that text on to
 * another screen. inflateBinding builds the InputBarBinding by hand from activity_edit. onCreate
 * then fills and focuses the input and wires the cancel, toolbar back and send buttons. Cancel
 * calls jumpToChatActivity with an empty text and ad flag 0, while the interstitial's callback,
 * created only for non-VIP users, passes the edited text and flag 1. dispatchTouchEvent hides the
 * soft keyboard when a press lands outside the focused EditText.
 */
package com.belralin.chatgptassist.ui.example

import ads.InterstitialAdManager
import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.base.BaseActivitys
import com.belralin.chatgptassist.util.MyMMKV
import app.ui.binding.ChatLayoutBinding
import app.ui.binding.InputBarBinding
import app.shim.StringDecoder
import app.util.lazy.LazyFactory
import app.example.DebouncedEditAdClickListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.ResourceHelper
import route.RouteHelper
import app.message.ViewFinder
import app.season.butterfly.ButterflyCore
import zlc.season.butterfly.annotation.Agile
import app.season.butterfly.new__2

@Agile
class EditActivity : BaseActivitys<InputBarBinding>() {
    @Keep
    fun jumpToChatActivity(
        editString: String,
        isShowAD: Int,
    ) {
        // Builds a route request with enter and exit animations and four extras: two fixed at 0
        // and 6, then the text and the ad flag. The returned flow is launched in lifecycleScope,
        // so it is cancelled with the activity, and the empty onEach ignores whatever it emits.
        RouteHelper.destination(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            new__3(new__2.throw__3)
            try__3(R.anim.window_ios_in)
            case__2(R.anim.window_ios_out)

            goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0)
            goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 6)
            goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to editString)
            goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to isShowAD)
        }.this__3(this).onEach {
        }.launchIn(lifecycleScope)
    }
    /**
     * Stays uninitialized for VIP users, so any access must first check VIP status, as showAd does
     * before touching it.
     */
    lateinit var interAd: InterstitialAdManager
    /**
     * Must be true before showAd will try the interstitial; while it is false, showAd runs the
     * jump directly.
     */
    var adLoadStart = false
    fun showAd(jump: () -> Unit) {
        // Shows the ad only when loading has started, the user is not VIP and at least 20000 ms
        // have passed since the stored time mark. For example, a mark set 12000 ms ago fails the
        // check and jump runs at once. When the ad is shown, jump is not called here, and
        // navigation is left to the callback given to the ad manager in onCreate.
        if (adLoadStart && !MyMMKV.getIsVip() && System.currentTimeMillis() - MyMMKV.interstitialAdAndNativeAdTimeControl >= 20000L) this.interAd.show() else jump()
    }
    /**
     * Read once, on first use, from the launching intent; a missing intent or extra gives an empty
     * string.
     */
    private val editString : String  by LazyFactory.create {
        intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())).orEmpty()
    }
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action
        // Only a press is checked, so moves and releases pass straight through.
        if (ev != null && action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideKeyboard(
        v: View?,
        event: MotionEvent
    ): Boolean {
        //判断view是否是EditText
        if (v is EditText) {
            // These are the screen coordinates of the view's top-left corner, compared with the
            // event's raw screen coordinates so both use the same origin.
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            // The bounds are exclusive: with left 0 and width 100, right is 100, so a touch at
            // rawX 100 counts as outside and hides the keyboard.
            val right = left + v.width
            //根绝坐标判断触摸位置是否在view内
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom) // 如果是在view内，则不隐藏
        }
        // Any other focused view, or no focus at all, never hides the keyboard.
        return false
    }

    val resultFlow = MutableStateFlow(false)
    override fun inflateBinding(layoutInflater: LayoutInflater): InputBarBinding {
        // Inflated with no parent; the root must be a ConstraintLayout or the cast below fails.
        val view = layoutInflater.inflate(R.layout.activity_edit,null,false)
        // 记录当前查找的id，找不到时用于异常信息
        var missingId = R.id.cancel_button
        val cancelButton =
            ViewFinder.findChildViewById<ImageView>(missingId, view)
        if (cancelButton != null) {
            missingId = R.id.editText
            val messageInput =
                ViewFinder.findChildViewById<EditText>(missingId, view)
            if (messageInput != null) {
                // imageView6 and imageView7 must exist, but they are not kept in the binding.
                missingId = R.id.imageView6
                if (ViewFinder.findChildViewById<ImageView>(missingId, view) != null) {
                    missingId = R.id.imageView7
                    if (ViewFinder.findChildViewById<ImageView>(missingId, view) != null) {
                        missingId = R.id.sendButton
                        val sendButton =
                            ViewFinder.findChildViewById<ImageView>(missingId, view)
                        if (sendButton != null) {
                            missingId = R.id.toolbar_include
                            val toolbarInclude = ViewFinder.findChildViewById<View>(missingId, view)
                            if (toolbarInclude != null) {
                                // The included toolbar is bound separately and passed as the
                                // binding's last field.
                                val toolbarBinding = ChatLayoutBinding.bind(toolbarInclude)
                                return InputBarBinding(
                                    view as ConstraintLayout,
                                    cancelButton,
                                    messageInput,
                                    sendButton,
                                    toolbarBinding
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; missingId then holds the first id not found, so the
        // message names that resource.
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(missingId))
    }
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding.toolbarLayout.toolbarTitle.text = ResourceHelper.getString(R.string.Edit)
        binding.editInput.setText(editString)
        // Focus lands on the input, so the keyboard-hiding check in dispatchTouchEvent applies to
        // it from the start.
        binding.editInput.requestFocus()
        var cancelLastClickTime = 0L
        binding.cancelButton.setOnClickListener {
            cancelLastClickTime = System.currentTimeMillis()
            // Cancel leaves with an empty text and ad flag 0, without waiting for an ad.
            jumpToChatActivity("", 0)
        }
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.logFinalEvent(javaClass.simpleName)
            val result = arrayOf<Pair<String, Any?>>()
            // Goes back with an empty result bundle, the same as onBackClick.
            ButterflyCore.dispatchRetreat(RouteHelper.bundleOf(*result))
        }
        var sendLastClickTime = 0L
        binding.sendButton.setOnClickListener {
            sendLastClickTime = System.currentTimeMillis()
        }
        // send: the edited prompt goes to the chat (after the ad, if one is shown)
        binding.sendButton.setOnClickListener(DebouncedEditAdClickListener(Ref.LongRef(), this))
        if(!MyMMKV.getIsVip()){
            // The callback reads the input's text when it runs, not when it is created, and sends
            // it with ad flag 1.
            interAd = InterstitialAdManager(this@EditActivity, {
                jumpToChatActivity(binding.editInput.text.toString(), 1)
            }, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            interAd.load()
        }
    }

    companion object {
        /** The toolbar's back: logs it and goes back with no result. */
        @JvmStatic
        fun onBackClick(activity: EditActivity, v: View) {
            AnalyticsLogger.logFinalEvent(activity.javaClass.simpleName)
            ButterflyCore.dispatchRetreat(RouteHelper.bundleOf())
        }

        /** The prompt that the screen was opened with. */
        @JvmStatic
        fun readEditString(activity: EditActivity): String = activity.editString
    }
}
