/*
 * Shows either the ad-enabled screen or the VIP screen, chosen once in onCreate from the view
 * model's adsEnabled value. The ad-enabled layout's views are found one by one and wrapped in a
 * LoadingBinding. Only that branch then sets up a blurred panel, two buttons that close the
 * activity and a count label refreshed from MyMMKV. The view model's state drives the rest of that
 * screen through ChatPictureUiUpdater, while the VIP layout is bound with SplashBinding and gets
 * no further setup here.
 */
package com.belralin.chatgptassist.ui.pay

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import blur.BlurDecorProvider
import com.gyf.immersionbar.ImmersionBar
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.viewmodel.PayAndAddTokenViewModel
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureUiUpdater
import app.ui.binding.LoadingBinding
import app.ui.binding.SplashBinding
import eightbitlab.com.blurview.BlurView
import resource.ResourceHelper
import app.shim.StringDecoder
import app.message.ViewFinder

class PayAndAddTokenActivity : AppCompatActivity() {
    companion object {

        const val initialState = 0

    }

    /**
     * viewModels creates the activity-scoped view model on the first read of viewModel, which
     * happens in onCreate when adsEnabled is checked.
     */
    private val viewModelLazy =
        viewModels<PayAndAddTokenViewModel>()

    val viewModel: PayAndAddTokenViewModel
        get() = viewModelLazy.value


    @SuppressLint("StringFormatInvalid", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Colors the status bar, makes the layout fit the system windows and goes full screen, all
        // before the content view is set.
        ImmersionBar.with(this)
            .statusBarColor(R.color.black_down)
            .fitsSystemWindows(true)
            .fullScreen(true)
            .init()

        // Inflate layout depending on ad enabled
        val binding =
            if (viewModel.adsEnabled.value == true) {
                // Only true picks this layout; a null or false adsEnabled picks the VIP layout.
                val view = LayoutInflater.from(this).inflate(R.layout.activity_get_more, null, false)

                // Reports a required child view that is missing from the layout
                fun missingView(id: Int): Nothing {
                    val resourceName = view.resources.getResourceName(id)
                    throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
                }

                val abBlack = ViewFinder.findChildViewById(R.id.ab_black, view) as ImageView?
                    ?: missingView(R.id.ab_black)
                val blurView = ViewFinder.findChildViewById(R.id.blurView, view) as BlurView?
                    ?: missingView(R.id.blurView)
                // content, guideline3 and logo are only checked for presence; none of them is
                // passed to LoadingBinding.
                ViewFinder.findChildViewById(R.id.content, view) as ImageView?
                    ?: missingView(R.id.content)
                val finishView = ViewFinder.findChildViewById(R.id.finish, view) as ImageView?
                    ?: missingView(R.id.finish)
                ViewFinder.findChildViewById(R.id.guideline3, view) as Guideline?
                    ?: missingView(R.id.guideline3)
                val increaseTimes = ViewFinder.findChildViewById(R.id.increase_times, view) as ImageView?
                    ?: missingView(R.id.increase_times)
                ViewFinder.findChildViewById(R.id.logo, view) as ImageView?
                    ?: missingView(R.id.logo)
                val progressBar3 = ViewFinder.findChildViewById(R.id.progressBar3, view) as ProgressBar?
                    ?: missingView(R.id.progressBar3)
                // A root other than ConstraintLayout throws ClassCastException.
                val root = view as ConstraintLayout
                val textIncrTim = ViewFinder.findChildViewById(R.id.text_incr_tim, view) as TextView?
                    ?: missingView(R.id.text_incr_tim)
                val textViewChange = ViewFinder.findChildViewById(R.id.textView_change, view) as TextView?
                    ?: missingView(R.id.textView_change)
                val textViewNumber = ViewFinder.findChildViewById(R.id.textView_number, view) as TextView?
                    ?: missingView(R.id.textView_number)
                val toPlay = ViewFinder.findChildViewById(R.id.to_play, view) as ImageView?
                    ?: missingView(R.id.to_play)
                LoadingBinding(
                    root, abBlack, blurView, finishView, increaseTimes,
                    progressBar3, textIncrTim, textViewChange, textViewNumber, toPlay
                )
            } else {
                SplashBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_vip, null, false))
            }
        // Either binding's root becomes the content view before the LoadingBinding-only setup
        // below.
        setContentView(binding.root)

        if (binding is LoadingBinding) {
            val decorView = window.decorView
            val rootView: ViewGroup = decorView.findViewById(android.R.id.content)
            val windowBackground: Drawable = decorView.background

            // The panel blurs the content view behind it with radius 25 and clears each frame with
            // the window background.
            binding.blurPanel
                .also {
                    it.setupWith(rootView, BlurDecorProvider(this))
                        .setFrameClearDrawable(windowBackground)
                        .setBlurRadius(25f)
                        .setOverlayColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }
            binding.apply {
                // time of the last click on each button
                var imageTwoLastClick = 0L
                // Each button records its click time and finishes the activity.
                imageTwo.setOnClickListener {
                    imageTwoLastClick = System.currentTimeMillis()
                    finish()
                }
                var closeIconLastClick = 0L
                closeIcon.setOnClickListener {
                    closeIconLastClick = System.currentTimeMillis()
                    finish()
                }
                // The initial label is the conversation_count text followed by the current value
                // of MyMMKV.nowToken().
                textThree.text = ResourceHelper.getText(R.string.conversation_count) + MyMMKV.nowToken()


            }
            // The emitted token count is ignored. Each change re-reads MyMMKV.nowToken(), so the
            // label shows what MyMMKV holds at that moment.
            viewModel.tokenCount.observe(this) {
                binding.apply {
                    textThree.text = ResourceHelper.getText(R.string.conversation_count) + MyMMKV.nowToken()
                }
            }
            // The watch-the-ad button follows the rewarded ad's state
            viewModel.state.observe(this, ObserverFunctionAdapter(ChatPictureUiUpdater(1, binding, this)))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // The first Back press (repeat count 0) returns false without calling the superclass, so
        // it is reported as unhandled. Repeats from a held key and all other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {

                return false
            }
        }

        return super.onKeyDown(keyCode, event)
    }

}
