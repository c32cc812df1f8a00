/*
 * One adapter object serves many unrelated callback interfaces. Each override casts target to the
 * one type that method expects, then forwards to it or reads from it, so the adapter must be built
 * with a target that matches the methods that will be called, or the cast throws
 * ClassCastException. Where two interfaces declare the same method, kind picks the branch, as in
 * accept, setAdLoading and resetAd. The kind-only constructor makes target a map of per-activity
 * lists and registers activity lifecycle callbacks built on this adapter. listenersFor then reads
 * and fills that map under the object's lock.
 */
package request

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.graphics.Typeface
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.z_2
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.q
import androidx.lifecycle.for__2
import androidx.recyclerview.widget.r_2
import androidx.recyclerview.widget.s_2
import androidx.recyclerview.widget.t0_2
import androidx.viewpager2.widget.ViewPager2
import app.adapter.FragmentUnitAction
import app.billing.FragmentUnitAction as BillingFragmentUnitAction
import app.location.TaskResultHolder
import app.state.StateConstants
import app.state.Token
import app.util2.ChannelOwner
import app.util6.ActivityCallbacks
import app.config.NoneHolder
import app.livedata.eventFlowFor
import app.bridge.MultiCallbackAdapter
import app.scroll.ChatScrollState
import resource.ResourceHelper
import app.shim.TimeSource
import core.AppHolder as ApplicationHolder
import backend.BackendConfig
import dynamicimpl.DynamicImpl
import fabsize.FabSize
import fontres.TypefaceApplier
import insetsui.InsetsTarget
import pagers.RecordRef
import provider.InstanceProvider
import sqlquery.BindArgs
import timing.ElapsedTimeSource
import viewcompat.InsetsListener
import viewcompat.ViewCommand
import viewcompat.WindowInsetsData
import ads.AdResultListener
import database.BindableStatement
import database.SqlStatementProvider
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.internal.zaj
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.common.collect.v6_2
import com.google.gson.internal.static__2
import com.google.gson.internal.final__2
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureActivity
import com.belralin.chatgptassist.ui.example.ExampleActivity
import com.belralin.chatgptassist.ui.pay.SubViewModel
import com.belralin.chatgptassist.util.MyMMKV
import java.util.ArrayList
import java.util.LinkedHashMap

/** Callback shared by several callers; [kind] selects the behaviour where their methods overlap. */
class CallbackAdapter(@JvmField var target: Any?, val kind: Int) : z_2, ViewCommand,
    t0_2,
    ChatScrollState, RemoteCall<Any, Any>, InsetsListener, zaj, TypefaceApplier, AdResultListener, final__2<Any?>,
    FragmentUnitAction, BillingFragmentUnitAction, Token, SqlStatementProvider, InstanceProvider, FabSize {

    /**
     * With kind 20, target stays null. Any other kind gets a fresh LinkedHashMap, which
     * listenersFor needs, and each construction registers one more ActivityCallbacks with the
     * application.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            20 -> {
            }
            else -> {
                this.target = LinkedHashMap<Any?, Any?>()
                ApplicationHolder.application().registerActivityLifecycleCallbacks(ActivityCallbacks(this, 1))
            }
        }
    }

    /**
     * Stores function3 as target with kind 21.
     */
    constructor(owner: ChannelOwner, function3: Function3<*, *, *, *>) : this(function3, 21) {
        // Reads the default state; the value is not used.
        val defaultState = StateConstants.DEFAULT_STATE
    }

    /**
     * Builds a new v6_2 on every call from the incoming map entry and the target
     * MultiCallbackAdapter. obj must be a Map.Entry.
     */
    override fun apply(obj: Any?): Any {
        val entry = obj as Map.Entry<*, *>
        val adapter = this.target as MultiCallbackAdapter
        return v6_2(entry, adapter)
    }

    /**
     * Copies all three insets into the target before applyInsets runs, so it sees a complete set.
     * The same insets object is returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val insetsTarget = this.target as InsetsTarget
        insetsTarget.firstInset = insets.firstInset()
        insetsTarget.secondInset = insets.secondInset()
        insetsTarget.thirdInset = insets.thirdInset()
        insetsTarget.applyInsets()
        return insets
    }

    /**
     * The next index comes from the view passed in, but the move is made on the pager held in
     * target's viewPager. At item 2, case__2(3) runs only when that pager's private__3 is true,
     * and true is returned either way.
     */
    override fun performAdvance(view: View?): Boolean {
        val viewpager2 = view as ViewPager2
        val contextRecord = this.target as RecordRef
        val next = viewpager2.currentItem + 1
        val pager = contextRecord.viewPager as ViewPager2
        if (pager.private__3) {
            pager.case__2(next)
        }
        return true
    }

    /**
     * Kind 7 hands the target PendingIntent to zzx, with the task source wrapped in
     * TaskResultHolder. Other kinds set the source's result at once from zzz, called with the
     * client's attribution tag.
     */
    @Throws(RemoteException::class)
    override fun accept(obj: Any, obj2: Any) {
        when (kind) {
            7 -> {
                val pendingIntent = this.target as PendingIntent
                val client = obj as zzaz
                val source = obj2 as TaskCompletionSource<*>
                client.zzx(pendingIntent, TaskResultHolder(source))
            }
            else -> {
                val locationClient = this.target as FusedLocationProviderClient
                val client = obj as zzaz
                (obj2 as TaskCompletionSource<Any?>).setResult(client.zzz(locationClient.getContextAttributionTag()))
            }
        }
    }

    /**
     * Adds the right margin to r_2.package__3(view): 120 with a margin of 8 gives 128. The view's
     * layout params must be s_2.
     */
    override fun return__3(view: View): Int {
        val layoutParams = view.layoutParams as s_2
        return r_2.package__3(view) + layoutParams.rightMargin
    }

    /**
     * Subtracts the target's strictfp__3() from its throw__3: 1080 and 32 give 1048.
     */
    override fun throw__3(): Int {
        val layoutManager = this.target as r_2
        return layoutManager.throw__3 - layoutManager.strictfp__3()
    }

    override fun import__3(index: Int): View? {
        return (this.target as r_2).switch__3(index)
    }

    override fun break__3(): Int {
        return (this.target as r_2).continue__3()
    }

    /**
     * Kind 16 sets the chat flag on ChatPictureActivity. Every other kind sets adLoadStart on
     * ExampleActivity.
     */
    override fun setAdLoading(isLoading: Boolean) {
        when (kind) {
            16 -> (this.target as ChatPictureActivity).adLoadStartByChat = isLoading
            else -> (this.target as ExampleActivity).adLoadStart = isLoading
        }
    }

    /**
     * Reads the button's measured height, which is 0 until the view has been measured.
     */
    override fun getHeight(): Int {
        val consumerIrManager = this.target as ExtendedFloatingActionButton
        return consumerIrManager.measuredHeight
    }

    /**
     * Halts any running animation of the scroll view's super__3. onFling calls this before
     * starting a new fling.
     */
    override fun stopScroll() {
        (this.target as NestedScrollView).super__3.abortAnimation()
    }

    /**
     * Subtracts the left margin from r_2.finally__3(view): 40 with a margin of 8 gives 32.
     */
    override fun goto__3(view: View): Int {
        val layoutParams = view.layoutParams as s_2
        return r_2.finally__3(view) - layoutParams.leftMargin
    }

    override fun getExtraEnd(): Int {
        return (this.target as ExtendedFloatingActionButton).instanceof__3
    }

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap the content.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(-2, -2)
    }

    override fun getExtraStart(): Int {
        return (this.target as ExtendedFloatingActionButton).implements__2
    }

    override fun refresh() {
        (this.target as SubViewModel).loadData()
    }

    /**
     * A zero velocity returns false and leaves any current scroll running. Otherwise the running
     * scroll is stopped first, and class__2 gets the velocity truncated toward zero, so 1234.9f
     * becomes 1234.
     */
    override fun onFling(flingVelocity: Float): Boolean {
        if (flingVelocity == 0.0f) {
            return false
        }
        stopScroll()
        (this.target as NestedScrollView).class__2(flingVelocity.toInt())
        return true
    }

    /**
     * Builds a new BackendConfig on every call from the target's context and two fresh time
     * sources, both created with 13.
     */
    override fun get(): Any {
        val context = (this.target as DynamicImpl).context as Context
        val timeSource = TimeSource(13)
        val elapsedTimeSource = ElapsedTimeSource(13)
        return BackendConfig(context, timeSource, elapsedTimeSource)
    }

    /**
     * Posts the NoneHolder singleton to the event flow keyed by NoneHolder's class.
     */
    override fun notifyNoneState() {
        eventFlowFor(NoneHolder::class.java).setValue(NoneHolder.INSTANCE)
    }

    /**
     * Any failure while creating the instance is rethrown as a RuntimeException that names the
     * type and keeps the original exception as its cause.
     */
    override fun switch__3(): Any? {
        val type = this.target as Class<*>
        return try {
            static__2.for__3.for__3(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    /**
     * First marks any pending abstract__3 as cancelled. A typeface is then stored, followed by
     * catch__3(false), only when it is not the same instance already held, so passing the current
     * one again triggers no recalculation.
     */
    override fun setTypeface(typeface: Typeface?) {
        val collapsingTextHelper = this.target as com.google.android.material.internal.new__2
        val textHelper = collapsingTextHelper.abstract__3
        if (textHelper != null) {
            textHelper.cancelled = true
        }
        if (collapsingTextHelper.extends__3 !== typeface) {
            collapsingTextHelper.extends__3 = typeface
            collapsingTextHelper.catch__3(false)
        }
    }

    override fun isConnected() = (this.target as zabe).isConnected()

    /**
     * Measured width minus twice the collapsed padding, plus both extra paddings: 200 - 2*16 + 4 +
     * 4 gives 176.
     */
    override fun getWidth(): Int {
        val dynamicImpl = this.target as ExtendedFloatingActionButton
        return dynamicImpl.measuredWidth - dynamicImpl.getCollapsedPadding() * 2 + dynamicImpl.implements__2 + dynamicImpl.instanceof__3
    }

    /**
     * Returns the view's vertical scroll factor with its sign flipped.
     */
    override fun getScrollFactor(): Float {
        val nestedScrollView = this.target as NestedScrollView
        return -nestedScrollView.verticalScrollFactorCompat
    }

    /**
     * Both branches clear the loading flag before anything else. Kind 16 stores the current time
     * through MyMMKV and calls backAc. Other kinds start for__2(activity, null, 9) through
     * q.goto__3(activity) and then reset interAd.
     */
    override fun resetAd() {
        when (kind) {
            16 -> {
                val activity = this.target as ChatPictureActivity
                activity.adLoadStartByChat = false
                MyMMKV.setInterstitialAdAndNativeAdTimeControl(System.currentTimeMillis())
                activity.backAc()
            }
            else -> {
                val activity = this.target as ExampleActivity
                activity.adLoadStart = false
                q.goto__3(activity).for__3(for__2(activity, null, 9))
                activity.interAd.reset()
            }
        }
    }

    /**
     * Binds each parameter slot by its type code: 1 long, 2 double, 3 string, 4 blob, 5 null. Any
     * other code leaves the slot unbound. Positions start at 1, so slot 0 of each array is never
     * bound. With types [0, 1, 3], longs[1] is bound at 1 and strings[2] at 2. A slot of type 3 or
     * 4 that holds null throws NullPointerException.
     */
    override fun bindTo(statement: BindableStatement) {
        val bindArgs = this.target as BindArgs
        val size = bindArgs.types.size
        for (i in 1 until size) {
            when (bindArgs.types[i]) {
                1 -> statement.bindLong(i, bindArgs.longs[i])
                2 -> statement.bindDouble(i, bindArgs.doubles[i])
                3 -> statement.bindString(i, bindArgs.strings[i]!!)
                4 -> statement.bindBlob(i, bindArgs.blobs[i]!!)
                5 -> statement.bindNull(i)
            }
        }
    }

    override fun getSql(): String {
        return (this.target as BindArgs).sql
    }

    /**
     * Locked on this adapter, so concurrent calls for the same activity share one list. The first
     * call for a key stores a new ArrayList, and the list returned is the live one held in the
     * map. Needs the map target set up by the kind-only constructor.
     */
    @Synchronized
    fun listenersFor(activity: Activity): MutableList<Any?> {
        var collection = (this.target as LinkedHashMap<Any?, Any?>)[ResourceHelper.keyOf(activity)] as MutableList<Any?>?
        if (collection == null) {
            collection = ArrayList()
            (this.target as LinkedHashMap<Any?, Any?>)[ResourceHelper.keyOf(activity)] = collection
        }
        return collection
    }
}
