/*
 * Bundles several small providers behind one class, and the type code fixed at construction picks
 * their behavior. Type 5 makes get build a scheduler configuration holder, while other codes
 * return a Flag. Types 8 and 9 make construct produce a TreeSet or an ArrayList, and other codes
 * give a TreeMap. The remaining instance members ignore the type. The companion holds static
 * helpers for cache sizing, emoji-aware text deletion, purchase tracking, margins, HTTP GET
 * connections and loading stored messages.
 */
package app.util

import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.Preference.SummaryProvider
import androidx.preference.R
import app.analytics.AnalyticsLogger
import app.anim.TransitionApplier
import app.billing.BillingManager
import app.billing.ValueSupplier
import app.bridge.HttpConnection
import app.buffer.BufferFactory
import app.cache.CacheHolder
import app.chat.store.MessageRepository
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import app.handlers.ConfigBuilder
import app.handlers.ConfigHolder
import app.inject.Supplier
import android.view.inputmethod.InputConnection
import app.model.Capability
import app.shim.CompatHub
import app.shim.StringDecoder
import androidx.emoji2.text.EmojiSpan
import app.time.Clock
import app.util.Flag as FlagItem
import app.util.lazy.LazyFactory
import com.android.billingclient.api.this__2
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag
import com.google.android.gms.common.internal.zas
import com.google.android.gms.internal.measurement.for__2
import com.google.gson.internal.ObjectConstructor
import com.belralin.chatgptassist.ui.pay.SubActivity
import com.belralin.chatgptassist.util.RequestStart
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

open class AppUtils2(@JvmField val type: Int) : Clock, SummaryProvider<Preference>,
    Supplier<Any?>, zas, ObjectConstructor<Any>, TransitionApplier, Capability {

    /**
     * Elapsed realtime counts from boot including deep sleep and is unaffected by wall-clock
     * changes, so differences between two readings are reliable intervals.
     */
    override fun currentTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun get(): Any? {
        return when(type){
            5 ->{
                val compatHub = CompatHub(13)
                // Each Priority key gets a ConfigBuilder made of two durations in milliseconds and
                // a flag set. DEFAULT gets 30000 and 86400000 with no flags, HIGHEST gets 1000 and
                // 86400000 with no flags, and VERY_LOW gets 86400000 twice with DEVICE_IDLE.
                val configMap: MutableMap<Priority, ConfigBuilder> = HashMap()
                val noFlags: Set<Flag>? = Collections.emptySet()
                if (noFlags == null) {
                    throw NullPointerException("Null flags")
                }
                val fastPriorityConfig = ConfigBuilder(
                    TimeUnit.SECONDS.toMillis(30),
                    TimeUnit.DAYS.toMillis(1),
                    noFlags
                )
                configMap[Priority.DEFAULT] = fastPriorityConfig
                if (noFlags == null) {
                    throw NullPointerException("Null flags")
                }
                val highPriorityConfig = ConfigBuilder(
                    TimeUnit.SECONDS.toMillis(1),
                    TimeUnit.DAYS.toMillis(1),
                    noFlags
                )
                configMap[Priority.HIGHEST] = highPriorityConfig
                if (noFlags == null) {
                    throw NullPointerException("Null flags")
                }
                val deviceIdleFlags: Set<Flag>? =
                    Collections.unmodifiableSet(HashSet(listOf(Flag.DEVICE_IDLE)))
                if (deviceIdleFlags == null) {
                    throw NullPointerException("Null flags")
                }
                val rescheduleConfig = ConfigBuilder(
                    TimeUnit.DAYS.toMillis(1),
                    TimeUnit.DAYS.toMillis(1),
                    deviceIdleFlags
                )
                configMap[Priority.VERY_LOW] = rescheduleConfig
                // Counts the Priority values without an entry. If the enum has any value beyond
                // the three keys above, the difference is positive and get throws instead of
                // returning a partial map.
                val missingPriorities = Priority.values().size - configMap.keys.size
                if (missingPriorities > 0) {
                    throw IllegalStateException("Not all priorities have been configured")
                }
                HashMap<Any, Any>()
                ConfigHolder(compatHub, configMap)
            }

      else->FlagItem()
        }

    }

    open fun isContinuationInstance(): Boolean {
        // Defaults to true only when this object is an AdSlotWrapper or a subclass of it;
        // subclasses may override it.
        return this is AdSlotWrapper
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // Throws ClassCastException when this provider is attached to any preference other than an
        // EditTextPreference.
        preference as EditTextPreference
        val text = preference.text
        // Null and empty text both show the library's not_set string, and any other text is shown
        // as entered.
        return if (TextUtils.isEmpty(text)) preference.getContext().getString(R.string.not_set) else text
    }

    override fun construct(): Any {
        return when(type){
            // TreeSet and TreeMap use natural ordering here, so their elements or keys must be
            // mutually Comparable or insertion throws ClassCastException.
            8 -> TreeSet<Any>()
            9 -> ArrayList<Any>()
            else ->  TreeMap<Any, Any>()
        }
    }

    open fun applyTransition(f: Float, f2: Float, f3: Float, animationTarget: AnimationTarget) {
        animationTarget.apply(f, 0.0f)
    }


    companion object {
        @JvmField
        var primaryInstance: AppUtils2? = null
        @JvmField
        var secondaryInstance: AppUtils2? = null

        @JvmStatic
        fun createCache(i: Int): CacheHolder {
            // Clamps the requested size into 4096..1048576 before building the cache: 100 becomes
            // 4096, 65536 stays, and 2000000 becomes 1048576.
            return CacheHolder(
                BufferFactory(), min(1048576, max(4096, i)))
        }

        @JvmStatic
        fun deleteSurroundingText(
            ime: InputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inclusive: Boolean
        ): Boolean {
            // Acts only for a non-null editable and non-negative lengths; otherwise it returns
            // false without changing anything.
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var start = Selection.getSelectionStart(editable)
                var end = Selection.getSelectionEnd(editable)
                if (start == -1 || end == -1) {
                    return false
                }
                // Only a collapsed cursor is handled, and a range selection returns false
                // untouched.
                if (start != end) {
                    return false
                }

                // In the inclusive branch the lengths count code points; in the other branch they
                // count UTF-16 chars.
                if (inclusive) {
                    // Move both bounds by code points so no surrogate pair is split;
                    // a broken pair marks the bound as -1.
                    var remainingBefore = max(beforeLength, 0)
                    val lengthBefore = editable.length
                    if (start < 0 || lengthBefore < start || remainingBefore < 0) {
                        start = -1
                    } else {
                        var pendingLow = false
                        // Walking backward, a low surrogate sets pendingLow and the next char must
                        // be its high surrogate for the pair to count as one. A lone high
                        // surrogate gives -1. For example, with "ab" plus one emoji at chars 2 and
                        // 3, the cursor at 4 and beforeLength 1, start goes to 3 (low, pending)
                        // and then to 2 (high, counted).
                        while (remainingBefore != 0) {
                            start--
                            if (start < 0) {
                                // Running off the front with whole code points stops at 0, so
                                // asking for more than exists deletes to the start, while a
                                // pending low surrogate at index 0 gives -1.
                                start = if (pendingLow) -1 else 0
                                break
                            }
                            val c = editable[start]
                            if (pendingLow) {
                                if (!Character.isHighSurrogate(c)) {
                                    start = -1
                                    break
                                }
                                remainingBefore--
                                pendingLow = false
                            } else if (!Character.isSurrogate(c)) {
                                remainingBefore--
                            } else if (Character.isHighSurrogate(c)) {
                                start = -1
                                break
                            } else {
                                pendingLow = true
                            }
                        }
                    }

                    var remainingAfter = max(afterLength, 0)
                    val lengthAfter = editable.length
                    if (end < 0 || lengthAfter < end || remainingAfter < 0) {
                        end = -1
                    } else {
                        var pendingLow = false
                        // Mirrors the backward walk: a high surrogate advances end and waits for
                        // its low surrogate, while a lone low surrogate or text that ends mid-pair
                        // gives -1.
                        while (remainingAfter != 0) {
                            if (end >= lengthAfter) {
                                end = if (pendingLow) -1 else lengthAfter
                                break
                            }
                            val c = editable[end]
                            if (pendingLow) {
                                if (!Character.isLowSurrogate(c)) {
                                    end = -1
                                    break
                                }
                                remainingAfter--
                                end++
                                pendingLow = false
                            } else if (!Character.isSurrogate(c)) {
                                remainingAfter--
                                end++
                            } else if (Character.isLowSurrogate(c)) {
                                end = -1
                                break
                            } else {
                                end++
                                pendingLow = true
                            }
                        }
                    }

                    // A broken pair in either direction aborts the whole call with false and no
                    // edit.
                    if (start == -1 || end == -1) {
                        return false
                    }
                } else {
                    // Char-count mode only clamps to the text bounds, so it may land inside a
                    // pair; the span widening below covers any EmojiSpan it cut.
                    start = max(start - beforeLength, 0)
                    end = min(end + afterLength, editable.length)
                }

                // Check to see if there are any spans between the selection start/end and the expanded text range.
                // If there is, consider expanding the deletion range further so that the spans are not split
                val spans =
                    editable.getSpans(start, end, EmojiSpan::class.java)
                // The deletion happens here only when at least one EmojiSpan overlaps the range,
                // and each such span widens the range to its full extent. For example, a
                // non-inclusive beforeLength 1 from cursor 4 gives start 3, which a span at 2..4
                // widens to 2. Without any span the method returns false and edits nothing.
                if (spans != null && spans.isNotEmpty()) {
                    for (o in spans) {
                        val spanStart = editable.getSpanStart(o)
                        val spanEnd = editable.getSpanEnd(o)

                        start = min(spanStart, start)
                        end = max(spanEnd, end)
                    }

                    start = max(start, 0)
                    end = min(end, editable.length)
                    // Wrapping the delete in a batch edit makes the input connection see it as one
                    // change.
                    ime.beginBatchEdit()
                    editable.delete(start, end)
                    ime.endBatchEdit()
                    return true
                }
            }
            return false
        }


        @JvmStatic
        fun trackPurchaseResult(activity: SubActivity, billingResult: this__2?) {
            // With no billingClient the chain yields null and nothing is logged. Analytics fire
            // only when for__3 of the goto__3 result equals 0.
            val BillingClient = BillingManager.billingClient
            val code =
                (if (BillingClient != null) BillingClient.goto__3(activity, billingResult) else null)?.for__3
            if (code != null && code == 0) {
                for__2.default__3(
                    byteArrayOf(),
                    byteArrayOf(),
                    AnalyticsLogger,
                    RequestStart.SUCCESS
                )
                AnalyticsLogger.logStaticEvent(StringDecoder.decode(byteArrayOf(),byteArrayOf()),"")
            }
        }

        /** Starts the purchase flow; the screens call [trackPurchaseResult] by this name. */
        @JvmStatic
        fun launchBilling(activity: SubActivity, billingResult: this__2?) = trackPurchaseResult(activity, billingResult)

        /** Sets the start margin of [view] to [margin] pixels. */
        @JvmStatic
        fun setMarginStart(margin: Int, view: android.view.View) {
            // Throws ClassCastException if the view's layout params carry no margins.
            val params = view.layoutParams as android.view.ViewGroup.MarginLayoutParams
            params.marginStart = margin
            // Assigning the params back requests a new layout, so the margin takes effect.
            view.layoutParams = params
        }

        /** Sets the top margin of [view] to [margin] pixels. */
        @JvmStatic
        fun setTopMargin(margin: Int, view: android.view.View) {
            // Has the same cast requirement and relayout as setMarginStart.
            val params = view.layoutParams as android.view.ViewGroup.MarginLayoutParams
            params.topMargin = margin
            view.layoutParams = params
        }

        /** [format] with [args] put in. */
        @JvmStatic
        fun formatText(format: String, vararg args: Any?): String = String.format(format, *args)

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(str: String): HttpConnection {
            // The cast fails for URLs whose connection is not an HttpURLConnection, such as file
            // URLs. connect blocks the calling thread, and network errors propagate as
            // IOException.
            val httpURLConnection = URL(str)
                .openConnection() as HttpURLConnection
            httpURLConnection.requestMethod = "GET"
            httpURLConnection.connect()
            return HttpConnection(httpURLConnection)
        }

        @JvmStatic
        suspend fun loadItems(owner: AppUtils2): List<*> {
            // The repository is obtained through LazyFactory over ValueSupplier(4) and cast to
            // non-null, so a null value throws here.
            val repository = LazyFactory.create<MessageRepository?>(
                ValueSupplier(
                    4
                )
            ).value as MessageRepository
            // loadAll runs on the io dispatcher, and a null result becomes an empty list, so
            // callers never receive null.
            val load = CoroutineLauncher.withContext(DispatcherHolder.io) { repository.loadAll() } as List<*>?
            return load ?: emptyList<Any>()
        }
    }
}
