/*
 * Shows the language picker, opened either from settings or during onboarding. onCreate looks up
 * each required view, throwing if one is missing, and builds the binding. initView then sets up
 * the list and the bottom button for the current joinType, and initData passes the view model's
 * language flow to LanguageAdapter and sends row picks back to the view model. setADAnimation
 * shows a native ad unless the user is VIP or canSwitch is false. The view model is shared with
 * the click listeners, which read selectedLanguage and clear canSwitch.
 */
package com.belralin.chatgptassist.ui.setting.language

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.NativeAdHolder
import com.blankj.utilcode.util.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.setting.language.viewmodel.LanguageSettingViewModel
import com.belralin.chatgptassist.util.MyMMKV
import app.ui.binding.CardListBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import resource.ResourceHelper
import app.shim.StringDecoder
import app.message.ViewFinder
import zlc.season.butterfly.annotation.Agile

@Agile
class LanguageActivity : AppCompatActivity() {


    /**
     * Set once in onCreate; every later use goes through safe calls.
     */
    private var binding: CardListBinding? = null

    /**
     * While this is true, both the adapter callback and onLanguageChanged ignore row picks, so the
     * selection cannot change.
     */
    var changeLanguageIng = false

    val mViewModel by viewModels<LanguageSettingViewModel>()

    /**
     * Reset to the current time when the ad starts loading, and again inside the loadAd callback.
     */
    private var startTime: Long = 1L

    /**
     * Stays null until setADAnimation creates it; once it holds an ad, later calls to
     * setADAnimation return early.
     */
    private var myNativeAdam: NativeAdHolder? = null

    var languageAdapter: LanguageAdapter? = null

    // 0：显示返回按钮与 Apply；1：隐藏返回按钮，显示 Next
    private val joinType by lazy {
        // A missing extra gives 0; a null intent makes joinType null, which matches no branch in
        // initView or onKeyDown.
        intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    private val TAG by lazy { this::class.java.simpleName }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = layoutInflater.inflate(R.layout.activity_language, null, false)
        // Each required child is looked up in turn, and a missing one throws NullPointerException
        // with its resource name appended, so a layout without any of these ids fails right here.
        val add_view_native_ad: FrameLayout? = ViewFinder.findChildViewById(R.id.add_view_native_ad, inflate)
        if (add_view_native_ad == null) throw NullPointerException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + inflate.resources.getResourceName(R.id.add_view_native_ad)
        )

        val back_hot_chats: ImageView? = ViewFinder.findChildViewById(R.id.back_hot_chats, inflate)
        if (back_hot_chats == null) throw NullPointerException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + inflate.resources.getResourceName(R.id.back_hot_chats)
        )

        val isOk: CardView? = ViewFinder.findChildViewById(R.id.isOk, inflate)
        if (isOk == null) throw NullPointerException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + inflate.resources.getResourceName(R.id.isOk)
        )

        val language_process: TextView? = ViewFinder.findChildViewById(R.id.language_process, inflate)
        if (language_process == null) throw NullPointerException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + inflate.resources.getResourceName(R.id.language_process)
        )

        val rc_language_list: RecyclerView? = ViewFinder.findChildViewById(R.id.rc_language_list, inflate)
        if (rc_language_list == null) throw NullPointerException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + inflate.resources.getResourceName(R.id.rc_language_list)
        )

        val title: TextView? = ViewFinder.findChildViewById(R.id.title, inflate)
        if (title == null) throw NullPointerException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + inflate.resources.getResourceName(R.id.title)
        )

        val toolbar: ConstraintLayout? = ViewFinder.findChildViewById(R.id.toolbar, inflate)
        if (toolbar == null) throw NullPointerException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + inflate.resources.getResourceName(R.id.toolbar)
        )

        // The root view must be a LinearLayout, or this cast throws ClassCastException.
        this.binding = CardListBinding(
            inflate as LinearLayout,
            add_view_native_ad,
            back_hot_chats,
            isOk,
            language_process,
            rc_language_list
        )
        // The same inflated root is shown, so the views held by the binding are the ones on
        // screen.
        setContentView(inflate)

        ImmersionBar.with(this)
            .fitsSystemWindows(true)        // 是否与系统窗口（Action Bar、状态栏、导航栏）重叠，相关联
            .statusBarColor(R.color.ImmersionBar)    // 状态栏颜色，不写默认透明色
            .keyboardEnable(true)           // 解决软键盘与底部输入框冲突问题
            .init()

        // Order matters: initView creates languageAdapter before initData uses it, so the other
        // way round the safe calls would skip submitList and completeListener would never be set.
        initView()
        initData()
        setADAnimation()
    }


    private fun initView() {


        // In right-to-left layouts the mirrored arrow is used.
        if (ViewUtils.isLayoutRtl()) {
            binding?.thumbnailImage?.setImageResource(R.drawable.setting_toolbar_ic_arrow_back_right)
        } else {
            binding?.thumbnailImage?.setImageResource(R.drawable.setting_toolbar_ic_arrow_back)
        }

        languageAdapter = LanguageAdapter(LanguageAdapter.diffCallback)
        binding?.cardRecycler?.layoutManager = LinearLayoutManager(this)
        binding?.cardRecycler?.adapter = languageAdapter

        // Every button gets its own new LongRef, so taps are timed separately for each one; if
        // joinType is any value other than 0 or 1, no click listener is set.
        when (joinType) {
            0 -> {

                binding?.thumbnailImage?.setOnClickListener(BackClickListener(Ref.LongRef(), this))

                binding?.captionText?.text = ResourceHelper.getString(R.string.Apply)

                binding?.cardView?.setOnClickListener(SaveLanguageClickListener(Ref.LongRef(), this))
            }

            // 引导流程：隐藏返回按钮，按钮显示 Next
            1 -> {
                binding?.thumbnailImage?.visibility = View.GONE

                binding?.captionText?.text = ResourceHelper.getString(R.string.Next)

                binding?.cardView?.setOnClickListener(ApplyLanguageClickListener(Ref.LongRef(), this))
            }
        }
    }


    /**
     * In mode 1 every key press is reported as unhandled and never reaches the default handling,
     * which includes Back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        when (joinType) {
            0 -> return super.onKeyDown(keyCode, event)
            1 -> return false
        }

        return super.onKeyDown(keyCode, event)
    }

    private fun initData() {

        // 监听语言列表
        lifecycleScope.launch {
            mViewModel.languageList.collect { languageAdapter?.submitList(it) }
        }

        // 监听语言结果
        languageAdapter?.completeListener = { languageStr ->
            if (!changeLanguageIng) {
                mViewModel.onLanguageResult(languageStr)
            }
        }

        // 加载语言列表
        mViewModel.loadLanguages()
    }


    private fun setADAnimation() {

        // VIP users, and users whose canSwitch is cleared, get no ad; on the first call from
        // onCreate myNativeAdam is still null, so nothing is destroyed.
        if (MyMMKV.getIsVip() || !mViewModel.canSwitch) {
            myNativeAdam?.destroy()
            return
        }

        // An ad that is already loaded is kept, not created again.
        if (myNativeAdam?.hasAd() == true) return


        myNativeAdam = binding?.headerFrame?.let {
            NativeAdHolder(
                this,
                it,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }


        // startTime is stamped right after loadAd is called, and again whenever the callback given
        // to loadAd runs.
        myNativeAdam!!.loadAd {
            startTime = System.currentTimeMillis()
        }
        startTime = System.currentTimeMillis()
    }

    /**
     * Does the same check and hand-off as completeListener in initData, for callers that only hold
     * the activity.
     */
    companion object {
        /** A row of the list was picked: it becomes the selected language, unless a change is under way. */
        @JvmStatic
        fun onLanguageChanged(activity: LanguageActivity, language: String?) {
            if (!activity.changeLanguageIng) {
                activity.mViewModel.onLanguageResult(language)
            }
        }
    }
}
