/*
 * Holds one untyped value plus an integer tag, and implements many callback and factory interfaces
 * over it; each override casts value to the class it needs, so the constructor used decides which
 * methods can run. The no-argument constructor builds an insertion-ordered map of per-activity
 * back-stack lists, which getEntries, putEntry and getTopEntry share under this instance's lock.
 * The RecyclerView methods update the positions and flags of attached child holders first and
 * cached holders second, then mark the view for layout. The remaining methods forward to content
 * info, billing results, window insets, database helper setup, enum-set creation and menu
 * callbacks.
 */
package app.util6

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.import__2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.paging.c3_2
import androidx.paging.f3_2
import androidx.paging.f_2
import androidx.paging.h3_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.i0_2
import androidx.recyclerview.widget.s_2
import core.AppHolder
import billing.BillingHolder
import callbacks.ActionCallback
import com.android.billingclient.api.ProxyBillingActivityV2
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.internal.play_billing.zzbw
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzjd
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.internal.finally__2
import com.google.android.material.internal.package__2
import com.google.android.material.navigation.NavigationBarView
import com.google.common.collect.k9_2
import com.google.common.collect.o9_2
import com.google.common.collect.p9_2
import com.google.common.reflect.synchronized__2
import com.google.gson.JsonIOException
import com.google.gson.internal.final__2
import com.belralin.chatgptassist.ui.chat.ChatViewModel
import com.belralin.chatgptassist.ui.pay.SubActivity
import com.belralin.chatgptassist.util.MyMMKV
import compat.ContentInfoCalls
import compat.ContentInfoView
import compat.InsetsSnapshot
import database.OpenHelperCallback
import debug.DebugUtils
import factory.ValueFactory
import helper.OpenHelper
import database.OpenHelperFactory
import holder.ValueHolder
import inject.InstanceProvider
import inputcontent.InputContentApi25
import listeners.StateListener
import mediation.NativeAdMapper
import menu.MenuCallback
import androidx.appcompat.view.menu.MenuBuilder
import result.ResultListener
import scope.Scopes
import sqlite.DatabaseOpenHelper
import startup.Startup
import transform.ValueTransform
import java.io.InputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.EnumSet
import java.util.LinkedHashMap

/**
 * The tag is fixed by each constructor (0, 4, 20, 7, 10, or the caller's) and is read only by
 * onItemSelected, onModeChange and toString; every other method depends on the runtime class of
 * value instead and throws ClassCastException on a mismatch.
 */
class TaggedValue(@JvmField val type: Int) : 
    MenuCallback, 
    import__2, 
    ContentInfoView, 
    ResultListener, 
    finally__2, 
    ValueTransform, 
    final__2<Any>, 
    ActionCallback, 
    StateListener, 
    ValueHolder, 
    ValueFactory, 
    OpenHelperFactory, 
    MediaViewListener {

    /**
     * Public and mutable; takeStream sets it to null, after which any casting method on this
     * instance sees null.
     */
    @JvmField
    var value: Any? = null

    /**
     * Tag 0 with the map that the back-stack methods cast value to; the lifecycle callbacks are
     * registered on the application at construction, so this instance receives events for the
     * application's activities from then on.
     */
    constructor() : this(0) {
        value = LinkedHashMap<Any?, Any?>()
        val runtime = Startup.current
        AppHolder.application().registerActivityLifecycleCallbacks(ActivityCallbacks(this, 0))
    }

    constructor(value: Any?, type: Int) : this(type) {
        this.value = value
    }

    /**
     * Tag 4; value becomes an f3_2 built from this instance and the flag.
     */
    constructor(value: Boolean) : this(4) {
        this.value = f3_2(this, value)
    }

    /**
     * On API 25 and above the three arguments are wrapped in InputContentApi25; below that they go
     * to synchronized__2 together with 15.
     */
    constructor(uri: Uri, description: ClipDescription, uri2: Uri?) : this(20) {
        this.value = if (Build.VERSION.SDK_INT >= 25) {
            InputContentApi25(uri, description, uri2)
        } else {
            synchronized__2(uri, description, uri2, 15)
        }
    }

    constructor(infoCompat: ContentInfo) : this(7) {
        value = ContentInfoCalls.checked(infoCompat)
    }

    /**
     * Tag 10; throws ClassCastException if the holder's delegate is not a zzbw.
     */
    constructor(billingClient: BillingHolder) : this(10) {
        value = billingClient.delegate as zzbw
    }

    override fun provide(): Any? {
        return value
    }

    /**
     * Follows three nested fields from value, casting at each step, and returns the p9_2 row for
     * block; a wrong class at any step throws.
     */
    override fun apply(block: Any?): Any? {
        val map = ((value as k9_2).super__3 as o9_2).throw__3 as p9_2
        return map.row(block)
    }

    override fun breakValue(): Int {
        return ContentInfoCalls.flagsOf(value as ContentInfo)
    }

    override fun case__2(view: View, insets: InsetsSnapshot, padding: package__2): InsetsSnapshot {
        val bar = value as BottomAppBar
        val a1 = bar.A
        if (a1) {
            bar.G = insets.bottom()
        }
        var changed = false
        if (bar.B) {
            changed = bar.I != insets.left()
            bar.I = insets.left()
        }
        var marginsChanged = false
        if (bar.C) {
            marginsChanged = bar.H != insets.right()
            bar.H = insets.right()
        }
        if (changed || marginsChanged) {
            bar.w?.cancel()
            bar.v?.cancel()
            bar.protected__3()
            bar.interface__3()
        }
        return insets
    }

    override fun unwrap(): ContentInfo {
        return value as ContentInfo
    }

    /**
     * Token state goes to 1 and model choice to 0, and model 0 is stored in MyMMKV so the
     * persisted choice matches the view-model.
     */
    override fun onModelReset() {
        val viewModel = value as ChatViewModel
        viewModel.tokenState.class__2(1)
        viewModel.modelChoice().class__2(0)
        MyMMKV.setNowGPTModel(0)
    }

    /**
     * The operation code picks one method of default__3, each given new__3 and case__2: 8, 4, 2 or
     * 1; any other code does nothing.
     */
    fun dispatchPayloadUpdate(type: androidx.recyclerview.widget.for__2) {
        val res = value as RecyclerView
        when (type.for__3) {
            8 -> res.default__3.n(type.new__3, type.case__2)
            4 -> res.default__3.p(type.new__3, type.case__2)
            2 -> res.default__3.o(type.new__3, type.case__2)
            1 -> res.default__3.l(type.new__3, type.case__2)
        }
    }

    /**
     * Scans attached children, skipping holders for which catch__3() is true. A match whose view
     * is absent from else__3 is returned immediately; otherwise the last match is kept, and
     * because its view is in else__3 the method returns null, so only a match outside that list is
     * ever returned.
     */
    fun findHolderForPosition(position: Int): i0_2? {
        val res = value as RecyclerView
        val childCount = res.while__3.break__3()
        var found: i0_2? = null
        for (i in 0 until childCount) {
            val holder = RecyclerViewStatics.c(res.while__3.this__3(i))
            if (holder != null && !holder.catch__3() && holder.try__3 == position) {
                val childHelper = res.while__3
                // A holder whose view is not hidden wins at once
                if (!(childHelper.else__3 as ArrayList<*>).contains(holder.for__3)) {
                    found = holder
                    break
                }
                found = holder
            }
        }
        if (found == null) {
            return null
        }
        if ((res.while__3.else__3 as ArrayList<*>).contains(found.for__3)) {
            val debug = RecyclerViewStatics.a0
            return null
        }
        return found
    }

    /**
     * Extras come from the result intent, or are null when there is no intent. For any resultCode
     * other than -1, a bundle is created if needed and given the error reason and details; for
     * example, resultCode 0 with no intent sends a fresh two-entry bundle. The billing response
     * code is read from the same intent and sent to public__3 when it is set, and the activity
     * finishes on every path.
     */
    override fun onResult(data: Any?) {
        val mine = value as ProxyBillingActivityV2
        val billingClient = data as ActivityResult
        val type = (if (billingClient.const__3 == null) null else billingClient.const__3.getExtras())
        val resultCode = billingClient.class__2
        var logData = type
        if (resultCode != -1) {
            logData = logData ?: Bundle()
            zzc.zzo("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: " + resultCode)
            logData.putInt("INTERNAL_LOG_ERROR_REASON", zzjd.ERROR_IN_ACTIVITY_RESULT.zza())
            logData.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: " + resultCode)
        }
        val result = zzc.zzi(billingClient.const__3, "ProxyBillingActivityV2").for__3
        val a = mine.public__3
        if (a != null) {
            a.send(result, logData)
        } else {
            zzc.zzo("ProxyBillingActivityV2", "Launch external link flow result receiver is null")
        }
        if (result != 0) {
            zzc.zzo("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: " + result)
        }
        mine.finish()
    }

    override fun onTokenRefreshed() {
        val viewModel = value as ChatViewModel
        viewModel.tokenState.class__2(MyMMKV.tokenIsOk())
    }

    override fun clip(): ClipData {
        return ContentInfoCalls.clipOf(value as ContentInfo)
    }

    /**
     * A null package name becomes a NullPointerException, so callers always get a non-null string.
     */
    override fun get(): String {
        val packageName = ((value as InstanceProvider).get() as Context).packageName
        return packageName ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    override fun getSource(): Int {
        return ContentInfoCalls.sourceOf(value as ContentInfo)
    }

    /**
     * Returns the last entry of the activity's list, or null when it is empty; because getEntries
     * inserts an empty list for an unseen activity, even this read adds a key. The lock is
     * reentrant, so the nested synchronized call is allowed.
     */
    @Synchronized
    fun getTopEntry(activity: FragmentActivity): BackStackEntry? {
        val list = getEntries(activity)
        return if (list.isEmpty()) {
            null
        } else {
            list.lastOrNull() as BackStackEntry?
        }
    }

    /**
     * Tag 2 does nothing, and any other tag casts value to NavigationBarView, which throws if it
     * is something else; the item is never reported as handled.
     */
    override fun onItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean {
        when (type) {
            2 -> {}
            else -> {
                val navigationBarView = value as NavigationBarView
                val staticValue = NavigationBarViewStatics.while__3
            }
        }
        return false
    }

    /**
     * Targets positions in the half-open range [positionStart, positionStart + itemCount); for
     * example, start 3 with count 2 covers 3 and 4. Attached holders for which import__3() is true
     * are skipped. Each holder in range gets flag 2, and a null arg adds flag 1024 in place of a
     * payload.
     */
    fun markRangeChanged(positionStart: Int, itemCount: Int, arg: Any?) {
        val res = value as RecyclerView
        val s = res.while__3.break__3()
        val e = positionStart + itemCount
        for (i in 0 until s) {
            val view = res.while__3.this__3(i)
            val findContainingViewHolder = RecyclerViewStatics.c(view)
            if (findContainingViewHolder != null && !findContainingViewHolder.import__3()) {
                if (findContainingViewHolder.try__3 >= positionStart && findContainingViewHolder.try__3 < e) {
                    findContainingViewHolder.for__3(2)
                    if (arg == null) {
                        findContainingViewHolder.for__3(1024)
                    } else if ((findContainingViewHolder.class__2 and 1024) == 0) {
                        // The payload list is created lazily, and final__3 is an unmodifiable view
                        // of it, so later adds show through; once flag 1024 is set, no payloads
                        // are kept.
                        if (findContainingViewHolder.const__3 == null) {
                            val arrayList = ArrayList<Any?>()
                            findContainingViewHolder.final__3 = Collections.unmodifiableList(arrayList).also { findContainingViewHolder.const__3 = arrayList }
                        }
                        findContainingViewHolder.const__3.add(arg)
                    }
                    (view.layoutParams as s_2).try__3 = true
                }
            }
        }
        val recycler: RecyclerView.Recycler = res.final__3
        // Walks the cache from the end so that removing entry i2 does not shift the indexes still
        // to be visited; in-range cached holders are flagged 2 and then removed.
        for (i2 in recycler.try__3.size - 1 downTo 0) {
            val cached = recycler.try__3[i2] as i0_2?
            if (cached != null) {
                val f = cached.try__3
                if (f >= positionStart && f < e) {
                    cached.for__3(2)
                    recycler.this__3(i2)
                }
            }
        }
        res.G = true
    }

    /**
     * Shifts holders within the closed range between the two positions: the holder at fromPosition
     * moves by toPosition - fromPosition, and every other holder in range moves one step toward
     * the gap. For example, from 2 to 5 gives the holder at 2 an offset of +3 and the holders at
     * 3, 4 and 5 an offset of -1; moving from 5 to 2 gives -3 and +1. Unlike the other two
     * updates, no holder is skipped by import__3.
     */
    fun movePositions(fromPosition: Int, toPosition: Int) {
        val res = value as RecyclerView
        val childHelper = res.while__3
        val t = childHelper.break__3()
        val i = if (fromPosition < toPosition) fromPosition else toPosition
        val i2 = if (fromPosition < toPosition) toPosition else fromPosition
        val j: Int = if (fromPosition < toPosition) -1 else 1
        var i4 = 0
        while (i4 < t) {
            val view = res.while__3.this__3(i4)
            val findContainingViewHolder = RecyclerViewStatics.c(view)
            if (findContainingViewHolder != null) {
                val f = findContainingViewHolder.try__3
                if (f >= i && f <= i2) {
                    if (RecyclerViewStatics.b0) {
                        findContainingViewHolder.toString()
                    }
                    if (findContainingViewHolder.try__3 == fromPosition) {
                        findContainingViewHolder.super__3(toPosition - fromPosition, false)
                    } else {
                        findContainingViewHolder.super__3(j, false)
                    }
                    res.C.goto__3 = true
                }
            }
            i4++
        }
        // The cache gets the same shift as the attached children, so positions stay consistent
        // wherever a holder is later taken from.
        val recycler: RecyclerView.Recycler = res.final__3
        val i5: Int = if (fromPosition < toPosition) fromPosition else toPosition
        val i6: Int = if (fromPosition < toPosition) toPosition else fromPosition
        val k = if (fromPosition < toPosition) -1 else 1
        val size = recycler.try__3.size
        for (i7 in 0 until size) {
            val cached = recycler.try__3[i7] as i0_2? ?: continue
            val f2 = cached.try__3
            if (f2 < i5 || f2 > i6) {
                continue
            }
            val i8 = cached.try__3
            if (i8 == fromPosition) {
                cached.super__3(toPosition - fromPosition, false)
            } else {
                cached.super__3(k, false)
            }
            if (RecyclerViewStatics.b0) {
                cached.toString()
            }
        }
        res.requestLayout()
        res.F = true
    }

    /**
     * Every attached holder not excluded by import__3, and every cached holder, at or after
     * positionStart moves by itemCount; for example, start 4 with count 2 moves a holder at 6 to
     * 8, while holders before 4 keep their positions.
     */
    fun offsetPositions(positionStart: Int, itemCount: Int) {
        val res = value as RecyclerView
        val childCount = res.while__3.break__3()
        for (i in 0 until childCount) {
            val holder = RecyclerViewStatics.c(res.while__3.this__3(i))
            if (holder != null && !holder.import__3() && holder.try__3 >= positionStart) {
                if (RecyclerViewStatics.b0) {
                    holder.toString()
                }
                holder.super__3(itemCount, false)
                res.C.goto__3 = true
            }
        }
        val cachedHolders = res.final__3.try__3
        val size = cachedHolders.size
        for (i in 0 until size) {
            val cached = cachedHolders[i] as i0_2?
            if (cached != null && cached.try__3 >= positionStart) {
                if (RecyclerViewStatics.b0) {
                    cached.toString()
                }
                cached.super__3(itemCount, false)
            }
        }
        res.requestLayout()
        res.F = true
    }

    /**
     * Only completion is forwarded, and only when adCallback is set; the other media events are
     * ignored.
     */
    override fun onComplete(mediaView: MediaView?) {
        val mapper = value as NativeAdMapper
        mapper.adCallback?.onVideoComplete()
    }

    override fun onEnterFullscreen(mediaView: MediaView?) {}

    override fun onExitFullscreen(view: MediaView?) {}

    override fun onFullscreenBackground(mediaView: MediaView?) {}

    override fun onFullscreenForeground(mediaView: MediaView?) {}

    override fun onPause(mediaView: MediaView?) {}

    override fun onPlay(view: MediaView?) {}

    override fun onVolumeChange(view: MediaView?, volume: Float) {}

    override fun public__3(type: Boolean) {}

    /**
     * Runs an h3_2 built from this instance, priority and block through Scopes.runScoped; a c3_2
     * whose class__2 refers to a different object still propagates.
     */
    suspend fun runInTransaction(priority: Int, block: Function1<*, *>) {
        try {
            Scopes.runScoped(h3_2(this, priority, block, null))
        } catch (e: c3_2) {
            // Only a cancellation raised for this runner is swallowed
            if (e.class__2 !== this) {
                throw e
            }
        }
    }

    /**
     * The first type argument must be a concrete Class; for EnumSet<E> with E an enum class, the
     * result is an empty set of E. A raw EnumSet type, or an argument that is a wildcard or a type
     * variable, raises JsonIOException.
     */
    override fun switch__3(): Any {
        val e = value as Type
        if (e !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: $e")
        }
        val rawType = e.actualTypeArguments[0]
        if (rawType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: $e")
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(rawType as Class<Nothing>)
    }

    /**
     * The context comes from this instance, not from configuration. The local value shadows the
     * field, so below this point value means the callback. A new configuration is built with true
     * as its fourth argument, and the helper is created from that new configuration's fields.
     */
    override fun create(configuration: f_2): OpenHelper {
        val context = value as Context
        val name = configuration.case__2 as String?
        val value = configuration.else__3 as OpenHelperCallback?
        requireNotNull(value) { "Must set a callback to create the configuration." }
        require(!(name.isNullOrEmpty())) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        val newConfig = f_2(context, name, value, true)
        return DatabaseOpenHelper(
            newConfig.try__3 as Context,
            newConfig.case__2 as String,
            newConfig.else__3 as OpenHelperCallback,
            newConfig.new__3
        )
    }

    /**
     * Only tag 2 acts: the panel is closed when the nested while__3() returns true; otherwise the
     * menu is opened only if onPreparePanel accepts it.
     */
    override fun onModeChange(menu: MenuBuilder) {
        when (type) {
            2 -> {
                val toolbarActionBar = value as androidx.appcompat.app.b_2
                val callback = toolbarActionBar.new__3
                if (toolbarActionBar.for__3.for__3.while__3()) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
    }

    /**
     * Hands the stream over once: value is cleared, so a second call returns null and the caller
     * owns the stream.
     */
    fun takeStream(): InputStream? {
        val res = value as InputStream?
        value = null
        return res
    }

    /**
     * Tag 7 wraps the content info, tag 1 returns value as a String, and every other tag uses the
     * default Object text.
     */
    override fun toString(): String {
        return when (type) {
            7 -> "ContentInfoCompat{${value as ContentInfo}}"
            else -> if (type != 1) super.toString() else value as String
        }
    }

    override fun onClose() {
        (value as SubActivity).jumpToMain()
    }

    /**
     * Keys are DebugUtils.nameOf(activity); the list returned is the one stored in the map, so
     * callers that modify it change the shared back stack.
     */
    @Synchronized
    fun getEntries(activity: Activity): MutableList<Any?> {
        @Suppress("UNCHECKED_CAST")
        val map = value as LinkedHashMap<Any?, MutableList<Any?>>
        var list = map[DebugUtils.nameOf(activity)]
        if (list == null) {
            list = ArrayList()
            map[DebugUtils.nameOf(activity)] = list
        }
        return list
    }

    /**
     * Fragment entries are always appended at the end. For example, for [A, B], both fragments, a
     * non-fragment X becomes [X, A, B]; with no fragment entries present, X is appended.
     * Class.forName runs on the new entry's class name and on each scanned entry's class name, and
     * throws if a class cannot be loaded. The whole map is logged after each insert.
     */
    @Synchronized
    fun putEntry(activity: Activity, entry: BackStackEntry) {
        val getEntries = getEntries(activity)
        // Non-fragment entries go before the first fragment entry
        if (!Fragment::class.java.isAssignableFrom(Class.forName(entry.destination.className))) {
            val iterator = getEntries.iterator()
            var found: Any? = null
            while (true) {
                if (!iterator.hasNext()) {
                    found = null
                    break
                }
                found = iterator.next()
                val cls = Class.forName((found as BackStackEntry).destination.className)
                if (Fragment::class.java.isAssignableFrom(cls)) break
            }
            val firstFragmentEntry = found as BackStackEntry?
            if (firstFragmentEntry != null) {
                getEntries.add(getEntries.indexOf(firstFragmentEntry), entry)
            } else {
                getEntries.add(entry)
            }
        } else {
            getEntries.add(entry)
        }
        DebugUtils.log("BackStack ---> " + DebugUtils.nameOf(activity) + " addEntry -> " + entry)
        DebugUtils.log("BackStack ---> Result -> $value")
    }
}
