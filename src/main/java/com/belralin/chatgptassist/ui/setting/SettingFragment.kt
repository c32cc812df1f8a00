/*
 * Builds the settings screen. onCreateView inflates the layout, checks that each expected child
 * view exists, wraps the views in a SettingBinding and then gives each row its own click listener.
 * Each listener drops a click that comes within 300 ms of the previous click on the same row.
 * Accepted clicks call back into a fragment method that logs an event and then opens
 * TermsActivity, ShareEmailActivity, a share chooser or a subscription action sheet. The binding
 * field is the shared state: setBackImage and the listener wiring both read it, so they only take
 * effect after onCreateView has assigned it.
 */
package com.belralin.chatgptassist.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.import__2

import navigation.SheetFactory

import com.blankj.utilcode.util.ViewUtils
import com.google.android.gms.internal.ads.u4_2
import com.gyf.immersionbar.ImmersionBar
import com.belralin.chatgptassist.MyApplication
import com.belralin.chatgptassist.util.MyMMKV

import kotlin.jvm.internal.Ref

import app.analytics.AnalyticsLogger as EventTracker
import resource.ResourceHelper as ResUtils

import databinding.SettingBinding

import sheet.ActionSheet
import sheet.SheetAction

import zlc.season.butterfly.annotation.Agile

/**
 * The listener classes below are nested, not inner, so each one receives the fragment explicitly
 * through its constructor instead of holding an implicit outer reference.
 */
@Agile
class SettingFragment : Fragment() {
    /**
     * Null until onCreateView assigns it. Every access uses safe calls, so a read before that
     * point does nothing instead of throwing.
     */
    private var binding: SettingBinding? = null

    // Mirrors the back labels and arrows for right-to-left layouts
    private fun setBackImage() {
        // Acts only in right-to-left layouts. In left-to-right layouts the labels, colours and
        // arrow rotations keep whatever the inflated layout set.
        if (ViewUtils.isLayoutRtl()) {
            binding?.backLabel?.text = ResUtils.getString(2131755176)
            binding?.backLabel?.setTextColor(ResUtils.getColor(2131100234))
            binding?.backTitle?.text = ResUtils.getString(2131755015)
            binding?.backTitle?.setTextColor(ResUtils.getColor(2131100271))
            // A 180-degree rotation flips the arrow images so they point the other way, matching
            // the mirrored reading direction.
            binding?.subscriptionAltRow?.rotation = 180.0f
            binding?.arrowTwo?.rotation = 180.0f
            binding?.arrowThree?.rotation = 180.0f
        }
    }

    /**
     * Logs an event, then opens TermsActivity with two extras. The string resource in the first
     * extra is the only value that differs from jumpTermsOfService.
     */
    fun jumpPrivacyPolicy() {
        EventTracker.logEvent(
            import__2.return__3(byteArrayOf(), byteArrayOf()),
            import__2.return__3(byteArrayOf(), byteArrayOf())
        )
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must only run while the fragment is on screen, as it does from the click listeners.
        val intent = Intent(this.requireContext(), TermsActivity::class.java)
        intent.putExtra(import__2.return__3(byteArrayOf(), byteArrayOf()), this.getString(2131755058))
        intent.putExtra(
            import__2.return__3(byteArrayOf(), byteArrayOf()),
            import__2.return__3(byteArrayOf(), byteArrayOf())
        )
        this.startActivity(intent)
    }

    /**
     * Same flow as jumpPrivacyPolicy except for the string resource in the first extra, so
     * anything TermsActivity does differently for the two entries must come from the extras.
     */
    fun jumpTermsOfService() {
        EventTracker.logEvent(
            import__2.return__3(byteArrayOf(), byteArrayOf()),
            import__2.return__3(byteArrayOf(), byteArrayOf())
        )
        val intent = Intent(this.requireContext(), TermsActivity::class.java)
        intent.putExtra(import__2.return__3(byteArrayOf(), byteArrayOf()), this.getString(2131755077))
        intent.putExtra(
            import__2.return__3(byteArrayOf(), byteArrayOf()),
            import__2.return__3(byteArrayOf(), byteArrayOf())
        )
        this.startActivity(intent)
    }

    /**
     * Builds an implicit intent whose body is a formatted string resource, followed by a separator
     * and the app's package name. It shows the intent through a system chooser titled with a
     * string resource.
     */
    private fun share() {
        val intent = Intent(import__2.return__3(byteArrayOf(), byteArrayOf()))
        // The inner getString result is the format argument for the outer string. The package name
        // appended after it is the installed package as reported by the context.
        val shareBody =
            this.getString(
                2131755517,
                this.getString(2131755165)
            ) + import__2.return__3(byteArrayOf(), byteArrayOf()) + this.requireContext().packageName
        intent.type = import__2.return__3(byteArrayOf(), byteArrayOf())
        intent.putExtra(import__2.return__3(byteArrayOf(), byteArrayOf()), 2131755516)
        intent.putExtra(import__2.return__3(byteArrayOf(), byteArrayOf()), shareBody)
        // createChooser makes the user pick a target app each time. startActivity returns at once,
        // so the code below runs before the user has shared anything.
        this.startActivity(Intent.createChooser(intent, this.getString(2131755165)))
        EventTracker.logAction(import__2.return__3(byteArrayOf(), byteArrayOf()))
        // VIP users return here, so lastShareTime is recorded only for non-VIP users.
        if (MyMMKV.getIsVip()) {
            return
        }
        val appContext = MyApplication.appContext
        // Stores the wall-clock time in milliseconds on the application instance when the chooser
        // was opened, not when a share completed.
        MyApplication.getInstance().lastShareTime = System.currentTimeMillis()
    }

    /**
     * Logs a feature event and then delegates to share, which logs a second, separate action event
     * after opening the chooser.
     */
    fun jumpShare() {
        EventTracker.logFeature(import__2.return__3(byteArrayOf(), byteArrayOf()))
        this.share()
    }

    /**
     * Logs an action and opens ShareEmailActivity with no extras.
     */
    fun jumpEmail() {
        EventTracker.logAction(import__2.return__3(byteArrayOf(), byteArrayOf()))
        val intent = Intent(this.requireContext(), ShareEmailActivity::class.java)
        this.startActivity(intent)
    }

    /**
     * Builds a new sheet on each call, so no sheet state carries over between openings. Unlike
     * SubscribeSheetListener, it shows the sheet with the fragment's context and adds no
     * parameter.
     */
    fun jumpSubAc() {
        val sheet =
            SheetFactory.create(
                import__2.return__3(byteArrayOf(), byteArrayOf())
            )
        sheet.setAction(SheetAction.DEFAULT)
        sheet.applyDefaults()
        sheet.prepare()
        val act: Context = this.requireContext()
        ActionSheet.show(sheet, act)
    }

    /**
     * Listener for the subscribe sheet row. The Ref.LongRef is a mutable holder for the last click
     * time, and onCreateView creates a new one for each row.
     */
    class SubscribeSheetListener(private val lastClick: Ref.LongRef, private val fragment: SettingFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prevents double clicking
            val nowMs = System.currentTimeMillis()
            // lastClick starts at 0, so the first click gives a diff far above 300 and goes
            // through.
            val diff = nowMs - lastClick.element
            // The time is stored even when the click is then rejected, so taps repeated under 300
            // ms apart keep being dropped. For example, after a click accepted at 0 ms, taps at
            // 200 and 400 ms are both ignored, because each diff is 200.
            lastClick.element = System.currentTimeMillis()
            // If the clock moves backwards the diff is negative, which is also under 300, so the
            // click is rejected.
            if (diff < 300L) return

            EventTracker.logAction(import__2.return__3(byteArrayOf(), byteArrayOf()))
            val sheet =
                SheetFactory.create(
                    import__2.return__3(byteArrayOf(), byteArrayOf())
                )
            sheet.setAction(SheetAction.DEFAULT)
            sheet.applyDefaults()
            sheet.prepare()
            // Unlike the other sheet paths, this one adds a single parameter with value 0 before
            // showing the sheet.
            sheet.withParams(
                Pair(import__2.return__3(byteArrayOf(), byteArrayOf()), 0)
            )
            // Uses the host activity as the context. requireActivity throws IllegalStateException
            // if the fragment is detached when the click arrives.
            val act: Context = this.fragment.requireActivity()
            ActionSheet.show(sheet, act)
        }
    }

    /**
     * Same debounce as SubscribeSheetListener. It logs an event and shows a sheet built the same
     * way but without the extra parameter.
     */
    class SubscribeRowListener(private val lastClick: Ref.LongRef, private val fragment: SettingFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prevents double clicking
            val nowMs = System.currentTimeMillis()
            val diff = nowMs - lastClick.element
            lastClick.element = System.currentTimeMillis()
            if (diff < 300L) return

            EventTracker.logEvent(
                import__2.return__3(byteArrayOf(), byteArrayOf()),
                import__2.return__3(byteArrayOf(), byteArrayOf())
            )
            val sheet =
                SheetFactory.create(
                    import__2.return__3(byteArrayOf(), byteArrayOf())
                )
            sheet.setAction(SheetAction.DEFAULT)
            sheet.applyDefaults()
            sheet.prepare()
            val act: Context = fragment.requireActivity()
            ActionSheet.show(sheet, act)
        }
    }

    /**
     * Debounces, logs an event, then delegates to jumpSubAc, so its sheet is shown with the
     * fragment's context.
     */
    class SubscriptionRowListener(private val lastClick: Ref.LongRef, private val fragment: SettingFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prevents double clicking
            val nowMs = System.currentTimeMillis()
            val diff = nowMs - lastClick.element
            lastClick.element = System.currentTimeMillis()
            if (diff < 300L) return

            EventTracker.logEvent(
                import__2.return__3(byteArrayOf(), byteArrayOf()),
                import__2.return__3(byteArrayOf(), byteArrayOf())
            )
            fragment.jumpSubAc()
        }
    }

    /**
     * Behaves the same as SubscriptionRowListener. It is attached to subscriptionAltRow, the view
     * that setBackImage rotates in right-to-left layouts.
     */
    class SubscriptionRowAltListener(private val lastClick: Ref.LongRef, private val fragment: SettingFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prevents double clicking
            val nowMs = System.currentTimeMillis()
            val diff = nowMs - lastClick.element
            lastClick.element = System.currentTimeMillis()
            if (diff < 300L) return

            EventTracker.logEvent(
                import__2.return__3(byteArrayOf(), byteArrayOf()),
                import__2.return__3(byteArrayOf(), byteArrayOf())
            )
            fragment.jumpSubAc()
        }
    }

    /**
     * Debounces, then calls jumpPrivacyPolicy, which does its own event logging.
     */
    class PrivacyRowListener(private val lastClick: Ref.LongRef, private val fragment: SettingFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prevents double clicking
            val nowMs = System.currentTimeMillis()
            val diff = nowMs - lastClick.element
            lastClick.element = System.currentTimeMillis()
            if (diff < 300L) return

            fragment.jumpPrivacyPolicy()
        }
    }

    /**
     * Same as PrivacyRowListener but attached to privacyAltRow with its own LongRef, so clicks on
     * the two rows are debounced separately.
     */
    class PrivacyRowAltListener(private val lastClick: Ref.LongRef, private val fragment: SettingFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prevents double clicking
            val nowMs = System.currentTimeMillis()
            val diff = nowMs - lastClick.element
            lastClick.element = System.currentTimeMillis()
            if (diff < 300L) return

            fragment.jumpPrivacyPolicy()
        }
    }

    /**
     * Debounces, then calls jumpTermsOfService, which logs and opens TermsActivity.
     */
    class TermsRowListener(private val lastClick: Ref.LongRef, private val fragment: SettingFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prevents double clicking
            val nowMs = System.currentTimeMillis()
            val diff = nowMs - lastClick.element
            lastClick.element = System.currentTimeMillis()
            if (diff < 300L) return

            fragment.jumpTermsOfService()
        }
    }

    /**
     * Alternate-row twin of TermsRowListener, with an independent click timer.
     */
    class TermsRowAltListener(private val lastClick: Ref.LongRef, private val fragment: SettingFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prevents double clicking
            val nowMs = System.currentTimeMillis()
            val diff = nowMs - lastClick.element
            lastClick.element = System.currentTimeMillis()
            if (diff < 300L) return

            fragment.jumpTermsOfService()
        }
    }

    /**
     * Debounces, then opens the email screen through jumpEmail.
     */
    class EmailRowListener(private val lastClick: Ref.LongRef, private val fragment: SettingFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prevents double clicking
            val nowMs = System.currentTimeMillis()
            val diff = nowMs - lastClick.element
            lastClick.element = System.currentTimeMillis()
            if (diff < 300L) return

            fragment.jumpEmail()
        }
    }

    /**
     * Alternate-row twin of EmailRowListener, with an independent click timer.
     */
    class EmailRowAltListener(private val lastClick: Ref.LongRef, private val fragment: SettingFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prevents double clicking
            val nowMs = System.currentTimeMillis()
            val diff = nowMs - lastClick.element
            lastClick.element = System.currentTimeMillis()
            if (diff < 300L) return

            fragment.jumpEmail()
        }
    }

    /**
     * Debounces, then calls jumpShare, which logs and opens the share chooser.
     */
    class ShareRowListener(private val lastClick: Ref.LongRef, private val fragment: SettingFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prevents double clicking
            val nowMs = System.currentTimeMillis()
            val diff = nowMs - lastClick.element
            lastClick.element = System.currentTimeMillis()
            if (diff < 300L) return

            fragment.jumpShare()
        }
    }

    /**
     * Alternate-row twin of ShareRowListener, with an independent click timer.
     */
    class ShareRowAltListener(private val lastClick: Ref.LongRef, private val fragment: SettingFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prevents double clicking
            val nowMs = System.currentTimeMillis()
            val diff = nowMs - lastClick.element
            lastClick.element = System.currentTimeMillis()
            if (diff < 300L) return

            fragment.jumpShare()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configures the status bar in onCreate, before the view exists. Content fits system
        // windows, the status bar takes a colour resource, and ImmersionBar's keyboard handling is
        // enabled.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(2131099648).keyboardEnable(true)
            .init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // returns the inflated view itself.
        val view = inflater.inflate(2131492944, container, false)

        // Fails with the resource name of the first view the layout lacks
        fun missingView(id: Int): Nothing {
            // getResourceName throws Resources.NotFoundException if the id has no resource, in
            // which case that exception surfaces instead of the NullPointerException.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException(import__2.return__3(byteArrayOf(), byteArrayOf()) + resourceName)
        }

        // A lookup whose result is discarded only checks that the view exists and has the expected
        // type. A wrong type throws ClassCastException from the cast, and a missing view throws
        // through missingView.
        u4_2.class__3(2131296260, view) as TextView? ?: missingView(2131296260)
        val textView1 = u4_2.class__3(2131296548, view) as TextView? ?: missingView(2131296548)
        u4_2.class__3(2131296572, view) as ConstraintLayout? ?: missingView(2131296572)
        u4_2.class__3(2131296619, view) as ImageView? ?: missingView(2131296619)
        u4_2.class__3(2131296620, view) as ImageView? ?: missingView(2131296620)
        u4_2.class__3(2131296621, view) as ImageView? ?: missingView(2131296621)
        u4_2.class__3(2131296622, view) as ImageView? ?: missingView(2131296622)
        u4_2.class__3(2131296623, view) as ImageView? ?: missingView(2131296623)
        u4_2.class__3(2131296624, view) as ImageView? ?: missingView(2131296624)
        u4_2.class__3(2131296625, view) as ImageView? ?: missingView(2131296625)
        val imageView1 = u4_2.class__3(2131296628, view) as ImageView? ?: missingView(2131296628)
        val imageView2 = u4_2.class__3(2131296629, view) as ImageView? ?: missingView(2131296629)
        val imageView3 = u4_2.class__3(2131296630, view) as ImageView? ?: missingView(2131296630)
        val imageView4 = u4_2.class__3(2131296631, view) as ImageView? ?: missingView(2131296631)
        u4_2.class__3(2131296633, view) as ImageView? ?: missingView(2131296633)
        val imageView5 = u4_2.class__3(2131296683, view) as ImageView? ?: missingView(2131296683)
        val imageView6 = u4_2.class__3(2131296684, view) as ImageView? ?: missingView(2131296684)
        u4_2.class__3(2131296685, view) as TextView? ?: missingView(2131296685)
        val imageView7 = u4_2.class__3(2131296688, view) as ImageView? ?: missingView(2131296688)
        val textView2 = u4_2.class__3(2131296819, view) as TextView? ?: missingView(2131296819)
        val layout1 = u4_2.class__3(2131296892, view) as ConstraintLayout? ?: missingView(2131296892)
        val layout2 = u4_2.class__3(2131296893, view) as ConstraintLayout? ?: missingView(2131296893)
        val textView3 = u4_2.class__3(2131296894, view) as TextView? ?: missingView(2131296894)
        val textView4 = u4_2.class__3(2131296962, view) as TextView? ?: missingView(2131296962)
        val textView5 = u4_2.class__3(2131297004, view) as TextView? ?: missingView(2131297004)
        u4_2.class__3(2131296980, view) as TextView? ?: missingView(2131296980)
        u4_2.class__3(2131296985, view) as TextView? ?: missingView(2131296985)
        val textView6 = u4_2.class__3(2131296996, view) as TextView? ?: missingView(2131296996)
        val imageView8 = u4_2.class__3(2131297023, view) as ImageView? ?: missingView(2131297023)

        // The root must be a LinearLayout or the cast throws ClassCastException. The views are
        // passed by position, so their order here must match SettingBinding's parameter order.
        this.binding =
            SettingBinding(
                view as LinearLayout,
                textView1,
                imageView1,
                imageView2,
                imageView3,
                imageView4,
                imageView5,
                imageView6,
                imageView7,
                textView2,
                layout1,
                layout2,
                textView3,
                textView4,
                textView5,
                textView6,
                imageView8
            )
        // Must run after binding is assigned. Called earlier, its safe calls would find null and
        // change nothing.
        this.setBackImage()
        // Each row gets a new LongRef, so a quick tap on one row does not suppress a tap on
        // another.
        binding?.subscribeRow?.setOnClickListener(SubscribeRowListener(Ref.LongRef(), this))
        binding?.subscribeSheetRow?.setOnClickListener(SubscribeSheetListener(Ref.LongRef(), this))
        binding?.privacyRow?.setOnClickListener(PrivacyRowListener(Ref.LongRef(), this))
        binding?.privacyAltRow?.setOnClickListener(PrivacyRowAltListener(Ref.LongRef(), this))
        binding?.termsRow?.setOnClickListener(TermsRowListener(Ref.LongRef(), this))
        binding?.termsAltRow?.setOnClickListener(TermsRowAltListener(Ref.LongRef(), this))
        binding?.emailRow?.setOnClickListener(EmailRowListener(Ref.LongRef(), this))
        binding?.emailAltRow?.setOnClickListener(EmailRowAltListener(Ref.LongRef(), this))
        binding?.shareRow?.setOnClickListener(ShareRowListener(Ref.LongRef(), this))
        binding?.shareAltRow?.setOnClickListener(ShareRowAltListener(Ref.LongRef(), this))
        binding?.subscriptionAltRow?.setOnClickListener(SubscriptionRowAltListener(Ref.LongRef(), this))
        binding?.subscriptionRow?.setOnClickListener(SubscriptionRowListener(Ref.LongRef(), this))
        // Returns the root held by the binding, which is the same view inflated above.
        return binding?.root
    }
}
