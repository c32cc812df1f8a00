/*
 * Implements many unrelated callback, factory and provider interfaces in one class, and the
 * constructor's kind number changes behaviour only in construct(). Several lifecycle and event
 * callbacks are empty. onReady leads to onInit, which starts an in-app purchase query.
 * provideSummary turns a ListPreference's chosen entry into its summary, and createOpenHelper
 * builds a DefaultOpenHelper from a configuration's fields. The companion holds static helpers for
 * the application reference, child view lookup, fragment navigation and single-segment paths.
 */
package app.shim

import adapter.RobotListAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.SigningInfo
import android.graphics.Canvas
import android.graphics.Path
import android.text.TextUtils
import androidx.core.widget.const__2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.paging.f_2
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.R
import app.billing.BillingManager2
import app.billing.FragmentUnitAction
import app.example.SQLiteOpenCallback
import app.util6.RequestEntry
import app.util6.TaggedValue
import chatlist.ChatListLambda
import com.google.gson.internal.ObjectConstructor
import database.DatabaseHelper
import database.OpenHelperFactory
import hooks.LifecycleHook
import app.db.ViewDimensions.ViewHelper
import sqlite.DefaultOpenHelper
import time.Clock
import app.season.butterfly.AgileRequest
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.coroutines.else__2

/**
 * kind is fixed at construction and is read only by construct(): 8 and 9 pick a set or a sorted
 * concurrent map, and every other value, including the secondary constructors' 21 and 7, gives a
 * LinkedHashMap.
 */
class CompatHub(private val kind: Int) :
    ad.FullAdFragment,
    Preference.SummaryProvider<Preference>,
    else__2,
    ObjectConstructor<Any>,
    const__2,
    Clock,
    RobotListAdapter,
    LifecycleHook,
    FragmentUnitAction,
    OpenHelperFactory,
    adconfig.FullAdFragment {

    /**
     * The primary constructor runs first with kind 21, then an empty packageName throws
     * IllegalArgumentException.
     */
    constructor(packageName: String, signingInfo: SigningInfo) : this(21) {
        if (!(packageName.length > 0)) throw IllegalArgumentException("packageName must not be empty")
    }

    /**
     * Both arguments may be null and are not stored; only kind 7 results.
     */
    constructor(values: IntArray?, animator: ValueAnimator?) : this(7)

    companion object {
        var sharedInstance: CompatHub? = null

        /** The application, once it has started. */
        @JvmStatic
        val application: android.app.Application?
            get() = app.db.ViewDimensions.AppContextHolder.application

        /** A child view of [rootView] by id (the guide pages' view lookup). */
        @JvmStatic
        fun findChildViewById(id: Int, rootView: android.view.View): android.view.View? = rootView.findViewById(id)

        @JvmStatic
        fun navigate(
            activity: FragmentActivity,
            backStackEntryManager: TaggedValue,
            request: AgileRequest
        ): Fragment {
            // Both branches return the fragment from showFragment; when public__3 is true, a
            // RequestEntry is added through backStackEntryManager before the fragment is shown.
            return if (request.public__3) {
                backStackEntryManager.addEntry(activity, RequestEntry(request))
                ViewHelper.showFragment(activity, request)
            } else {
                ViewHelper.showFragment(activity, request)
            }
        }

        @JvmStatic
        fun createLine(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            // The path starts at (startX, startY) and holds one straight segment to (endX, endY),
            // with no close.
            return Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }
        }
    }

    override fun onEvent(i: Int, objects: Any?) {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onInit() {
        BillingManager2.queryInAppPurchases()
    }

    /** The billing client is ready: the VIP re-check (kind 20) runs [onInit]. */
    override fun onReady() = onInit()

    override fun destroy() {
    }

    override fun shouldDraw(canvas: Canvas?) = true

    override fun currentTime() = System.currentTimeMillis()
    /**
     * Each call returns a new ChatListLambda, so callers never share an instance.
     */
    override fun get(): Any {
        return ChatListLambda()
    }

    /**
     * The flag is ignored and the same object is returned, so chained calls all act on this
     * instance.
     */
    override fun withFlag(flag: Boolean): adconfig.FullAdFragment {
        return this@CompatHub
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // Any preference other than a ListPreference makes this cast throw ClassCastException.
        val listPreference = preference as ListPreference
        // TextUtils.isEmpty is true for both a null and an empty entry, so a list with nothing
        // chosen shows the not_set string.
        return if (TextUtils.isEmpty(listPreference.entry)) {
            listPreference.context.getString(R.string.not_set)
        } else {
            listPreference.entry
        }
    }

    override fun withValue(flag: Boolean): adconfig.FullAdFragment {
        return this@CompatHub
    }

    // -------------------- collection --------------------
    override fun construct(): Any {
        // For example, new CompatHub(9) gives a ConcurrentSkipListMap, which keeps keys sorted and
        // so needs mutually comparable, non-null keys, while new CompatHub(8) gives an
        // insertion-ordered set.
        return when (kind) {
            8 -> LinkedHashSet<Any>()
            9 -> ConcurrentSkipListMap<Any, Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    /**
     * Each configuration field is cast to the type DefaultOpenHelper takes, and a field of another
     * type throws ClassCastException here.
     */
    override fun createOpenHelper(configuration: f_2): DatabaseHelper {
        return DefaultOpenHelper(
            (configuration.try__3 as Context),
            configuration.case__2 as String,
            (configuration.else__3 as SQLiteOpenCallback),
            configuration.new__3
        )
    }
}
