/*
 * A full-width dialog fragment that shows a title, an optional struck-through price and a per-day
 * offer line, all built from its arguments. onCreate reads the arguments into fields. onCreateView
 * inflates the layout, checks that every required view is present and wires the two buttons.
 * onViewCreated then fills in the texts and adjusts the layout. The binding lives from view
 * creation until dismissal, when onDismissCallback receives true and the binding is dropped.
 */
package com.belralin.chatgptassist.ui.pay

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.return__2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.ui.binding.GuideViewPageBinding
import com.blankj.utilcode.util.ConvertUtils
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.TargetCycle
import kotlin.jvm.internal.Ref
import resource.ResourceHelper as ResUtils
import app.shim.StringDecoder
import app.db.ViewDimensions.AppContextHolder
import app.util.AppUtils2
import app.message.ViewFinder
import app.chat.adapter2.text

class VipSubQuitDialog : DialogFragment() {
    /**
     * Set only when every required view was found in onCreateView, and cleared in onDismiss, so it
     * is read through safe calls.
     */
    var viewHolder: GuideViewPageBinding? = null

    var repository: PayRepository? = null
    var onDismissCallback: BooleanCallback? = null

    /** [repository] under the name the subscription screen sets it by. */
    var onPayClick: PayRepository?
        get() = repository
        set(value) {
            repository = value
        }
    var titleText: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var strikePriceText: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var expireTime: Long? = null
    var currency: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each text falls back to DEFAULT_TEXT when there are no arguments or the key is absent;
        // onViewCreated compares against DEFAULT_TEXT to choose the plain path.
        titleText = arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: DEFAULT_TEXT
        strikePriceText =
            arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: DEFAULT_TEXT
        // Null only when the dialog has no arguments at all, because Bundle.getLong returns 0 for
        // a missing key.
        expireTime = arguments?.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        currency = arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.dialog_vip_sub_quit, container, false)
        // Bind the required views; a missing one fails with its resource name
        var missingId = R.id.close
        // missingId is advanced before each lookup, so a null result that leaves run still names
        // the absent view; lookups whose result is unused only check that the view exists.
        run {
            val close = ViewFinder.findViewById(missingId, view) as ImageView? ?: return@run
            // If the layout root is not a ConstraintLayout, this cast throws a ClassCastException
            // instead of the NullPointerException below.
            val root = view as ConstraintLayout
            missingId = R.id.fl_guide
            val guideLayout = ViewFinder.findViewById(missingId, view) as FrameLayout? ?: return@run
            missingId = R.id.go
            val go = ViewFinder.findViewById(missingId, view) as ImageView? ?: return@run
            missingId = R.id.img_background
            ViewFinder.findViewById(missingId, view) as ImageView? ?: return@run
            missingId = R.id.img_guide
            val imgGuide = ViewFinder.findViewById(missingId, view) as ImageView? ?: return@run
            missingId = R.id.line1
            ViewFinder.findViewById(missingId, view) as Space? ?: return@run
            missingId = R.id.ll_body
            ViewFinder.findViewById(missingId, view) as LinearLayout? ?: return@run
            missingId = R.id.tv_bast_offer
            ViewFinder.findViewById(missingId, view) as TextView? ?: return@run
            missingId = R.id.tv_day
            val tvDay = ViewFinder.findViewById(missingId, view) as TextView? ?: return@run
            missingId = R.id.tv_offer
            val tvOffer = ViewFinder.findViewById(missingId, view) as TextView? ?: return@run
            missingId = R.id.tv_orig_money
            val tvOrigMoney = ViewFinder.findViewById(missingId, view) as TextView? ?: return@run
            missingId = R.id.tv_title
            ViewFinder.findViewById(missingId, view) as TextView? ?: return@run
            missingId = R.id.vip_icon
            ViewFinder.findViewById(missingId, view) as ImageView? ?: return@run
            viewHolder = GuideViewPageBinding(
                root,
                close,
                guideLayout,
                go,
                imgGuide,
                tvDay,
                tvOffer,
                tvOrigMoney
            )
            // Each button gets its own fresh LongRef, so click timing on one does not affect the
            // other.
            close.setOnClickListener(DebouncedDismissListener(Ref.LongRef(), this))
            viewHolder?.nextImage?.setOnClickListener(DismissDialogClickListener(Ref.LongRef(), this))
            // run is inline, so this returns from onCreateView itself; code after run is reached
            // only when a lookup failed.
            return viewHolder?.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is told true before the binding is released.
        onDismissCallback?.invoke(true)
        viewHolder = null
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Resource 0 removes the window's default background, so only the inflated layout's
            // own background shows.
            this.decorView?.setBackgroundResource(0)
        }
        // This is applied in onStart, once the dialog's window exists: width fills the parent and
        // height wraps the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHolder?.lottieView?.text = titleText
        // The strikethrough spans the whole string, from 0 to its length, and is used only when a
        // price text other than the fallback was passed.
        if (strikePriceText != DEFAULT_TEXT) {
            val spannableStringBuilder = SpannableString(strikePriceText)
            spannableStringBuilder.setSpan(
                StrikethroughSpan(),
                0,
                strikePriceText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewHolder?.pageLayout?.text = spannableStringBuilder
        } else {
            viewHolder?.pageLayout?.text = strikePriceText
        }
        // Stays DEFAULT_TEXT when the title is unset or either expireTime or currency is null;
        // otherwise formatPeriodPrice receives all three with TargetCycle.DAY.
        val price: String =
            if (titleText == DEFAULT_TEXT) DEFAULT_TEXT else
                if (expireTime == null || currency == null) DEFAULT_TEXT
                else AppContextHolder.formatPeriodPrice(
                    expireTime!!,
                    currency!!,
                    titleText,
                    TargetCycle.DAY
                )
        // The chosen price is inserted into the per-day string resource through
        // AppUtils2.formatText.
        val offerText =
            AppUtils2.formatText(
                ResUtils.getString(R.string.enjoy_all_features_for_just_money_day),
                price
            )
        viewHolder?.lottieContainer?.text = offerText

        val iconLayout = viewHolder?.guideLayout
        val textLayout = viewHolder?.nextLayout
        if (iconLayout != null) {
            // 31 dp is converted to pixels for the current screen density before it becomes the
            // icon layout's top margin.
            AppUtils2.setTopMargin(ConvertUtils.dp2px(31f), iconLayout)
        }
        textLayout?.let { layout ->
            layout.viewTreeObserver.addOnGlobalLayoutListener(return__2(layout, 4))
        }
    }

    companion object {
        // Fallback shown when no price text is passed in
        @JvmField
        val DEFAULT_TEXT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
