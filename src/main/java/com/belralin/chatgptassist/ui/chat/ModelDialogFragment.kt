/*
 * A full-screen, frameless dialog that inflates its layout, confirms every expected view is
 * present and keeps a ContainerBinding made of the root, the included tab and six progress
 * indicators. onCreateView builds that binding, onViewCreated styles the tab, makes a tap on the
 * root dismiss the dialog and plays the six indicator animations in turn, and onDestroyView drops
 * the binding again. Each time the view is created, it also passes false to
 * MyMMKV.setFirstShowModelDialog.
 */
package com.belralin.chatgptassist.ui.chat

import android.animation.ObjectAnimator
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ContainerBinding
import bindings.IncludeTabBinding
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.shim.StringDecoder
import app.message.ViewFinder
import viewext.CornerUtil

class ModelDialogFragment : DialogFragment() {

    /**
     * Assigned only in onCreateView once every lookup succeeds, and cleared in onDestroyView;
     * while it is null, the ?. uses in onViewCreated do nothing.
     */
    var binding: ContainerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the dialog's own frame, so the layout alone supplies the visible
        // look.
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentNoPaddingStyle)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_model_40_layout, container, false)
        // Looks up every view of the layout; the first one missing is reported below
        var id = R.id.card_group
        // Each check leaves run as soon as a lookup gives null, with id still naming the missing
        // view for the code after the block; if all pass, the binding is built and root is
        // returned straight from onCreateView. Views such as textView20 are only checked for
        // presence and are not kept.
        run {
            if (ViewFinder.findChildViewById(id, rootView) as ConstraintLayout? == null) return@run
            id = R.id.imageView27
            if (ViewFinder.findChildViewById(id, rootView) as ImageView? == null) return@run
            id = R.id.imageView98
            if (ViewFinder.findChildViewById(id, rootView) as ImageView? == null) return@run
            id = R.id.include_tab_3_5_4_0
            val includeView = ViewFinder.findChildViewById<View>(id, rootView) ?: return@run
            val include21 = IncludeTabBinding.bind(includeView)
            id = R.id.process_1_1
            val viewOne = ViewFinder.findChildViewById(id, rootView) as LinearProgressIndicator? ?: return@run
            id = R.id.process_1_2
            val viewTwo = ViewFinder.findChildViewById(id, rootView) as LinearProgressIndicator? ?: return@run
            id = R.id.process_2_1
            val viewThree = ViewFinder.findChildViewById(id, rootView) as LinearProgressIndicator? ?: return@run
            id = R.id.process_2_2
            val viewFour = ViewFinder.findChildViewById(id, rootView) as LinearProgressIndicator? ?: return@run
            id = R.id.process_3_1
            val viewFive = ViewFinder.findChildViewById(id, rootView) as LinearProgressIndicator? ?: return@run
            id = R.id.process_3_2
            val viewSix = ViewFinder.findChildViewById(id, rootView) as LinearProgressIndicator? ?: return@run
            id = R.id.textView20
            if (ViewFinder.findChildViewById(id, rootView) as TextView? == null) return@run
            id = R.id.textView21
            if (ViewFinder.findChildViewById(id, rootView) as TextView? == null) return@run
            id = R.id.textView22
            if (ViewFinder.findChildViewById(id, rootView) as TextView? == null) return@run
            id = R.id.textView23
            if (ViewFinder.findChildViewById(id, rootView) as TextView? == null) return@run
            id = R.id.textView24
            if (ViewFinder.findChildViewById(id, rootView) as TextView? == null) return@run
            id = R.id.textView28
            if (ViewFinder.findChildViewById(id, rootView) as TextView? == null) return@run
            // Assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            val root = rootView as LinearLayout
            binding = ContainerBinding(root, include21, viewOne, viewTwo, viewThree, viewFour, viewFive, viewSix, 0)
            return root
        }
        // Reached only after a failed lookup; getResourceName turns id into its full resource name
        // for the exception message.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is gone, since the fragment itself can
        // outlive its view.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog's window exists; MATCH_PARENT in both directions fills
        // the screen, and background resource 0 removes the decor background so only the layout
        // shows.
        dialog?.window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window.attributes?.gravity = Gravity.CENTER
            window.decorView.setBackgroundResource(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // The included tab's two views are treated as ConstraintLayouts; the first gets a
            // color background and both get 6 dp corners, converted to pixels by ConvertUtils.
            val include21 = it.include21 as IncludeTabBinding
            val secondView: View = include21.secondView as ConstraintLayout
            val firstView: View = include21.firstView as ConstraintLayout
            firstView.setBackgroundResource(R.color.text_color_language_not_click_text)
            CornerUtil.cornerRadius(ConvertUtils.dp2px(6f), firstView)
            CornerUtil.cornerRadius(ConvertUtils.dp2px(6f), secondView)
            val container: View = it.container as LinearLayout
            // Captured by the listener, so it persists between taps; a tap within 500 ms of the
            // last accepted one is ignored, e.g. taps at 1000 ms and 1300 ms dismiss only once.
            var lastClickTime = 0L
            container.setOnClickListener {
                if (System.currentTimeMillis() - lastClickTime < 500L) {
                    return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
                dialog?.dismiss()
            }

            val transitionDrawable = secondView.background as? TransitionDrawable
            // A duration of 0 jumps straight to the drawable's second layer with no fade; nothing
            // happens if the background is not a TransitionDrawable.
            transitionDrawable?.startTransition(0)
        }

        // Each animator drives one indicator from 0 to its end value (95, 40, 100, 80, 90, 65),
        // with durations alternating 300 and 500 ms.
        val animations = listOf(
            ObjectAnimator.ofInt(binding?.viewOne as LinearProgressIndicator?, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, 95).apply {
                duration = 300
            },
            ObjectAnimator.ofInt(binding?.viewTwo as LinearProgressIndicator?, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, 40).apply {
                duration = 500
            },
            ObjectAnimator.ofInt(binding?.viewThree as LinearProgressIndicator?, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, 100).apply {
                duration = 300
            },
            ObjectAnimator.ofInt(binding?.viewFour as LinearProgressIndicator?, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, 80).apply {
                duration = 500
            },
            ObjectAnimator.ofInt(binding?.viewFive as LinearProgressIndicator?, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, 90).apply {
                duration = 300
            },
            ObjectAnimator.ofInt(binding?.viewSix as LinearProgressIndicator?, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, 65).apply {
                duration = 500
            }
        )


        lifecycleScope.launch {
            // Plays the progress animations one after another
            animations.forEach { animator ->
                animator.start()
                // Waiting each animator's duration before starting the next chains them: starts
                // fall at 0, 300, 800, 1100, 1600 and 1900 ms, so the last ends at 2400 ms. The
                // fragment's lifecycleScope cancels the loop if the fragment is destroyed first.
                delay(animator.duration)
            }
        }

        // Runs on every view creation, not only the first, so the stored value is false after any
        // showing.
        MyMMKV.setFirstShowModelDialog(false)
    }


}
