/*
 * Produces one value per call, chosen by the integer kind fixed at construction, so a single
 * Function0 class serves as many small initializers and callbacks. Some kinds build fresh objects,
 * such as repositories, shadow configs or an empty favorites ExploreType. Others read or write
 * persisted settings in MyMMKV, log an analytics event or call static hooks on fragments and
 * activities, and then return Unit. Calling invoke again on a kind with a side effect repeats that
 * effect, so kind 9 raises its counter once per call.
 */
package app.chat

import android.app.Application
import android.os.Bundle
import androidx.room.const__2
import app.analytics.AnalyticsLogger
import app.chat.store.MessageRepository
import app.shim.CompatHub
import resource.ResourceHelper
import app.shim.StringDecoder
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ShadowUtils
import com.blankj.utilcode.util.Utils
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.complaint.ComplaintTagActivity
import com.belralin.chatgptassist.ui.explore.ExploreFragment
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import com.belralin.chatgptassist.ui.explore.data.ExploreType
import com.belralin.chatgptassist.ui.robot.RobotsFragment
import com.belralin.chatgptassist.util.MyMMKV
import kotlin.text.CharDirectionality
import ads.TagHolder
import java.util.ArrayList

// Shared factory; [kind] selects which value is produced.
class ValueFactory(val kind: Int) : kotlin.jvm.functions.Function0<Any?> {

    /**
     * The source argument is dropped and only kind is kept, so instances made with either
     * constructor behave the same.
     */
    constructor(source: const__2, kind: Int) : this(kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind below 0 or above 28 reaches the else branch and gets the inter-process store.
        return when (kind) {
            0 -> androidx.lifecycle.synchronized__2(0)
            1 -> MessageRepository()
            2 -> Unit
            3 -> Unit
            4 -> true
            5 -> MessageRepository()
            6 -> androidx.lifecycle.synchronized__2(0)
            7 -> androidx.lifecycle.synchronized__2("")
            8 -> {
                // Non-VIP users are pinned to model 0 whatever nowGPTModel holds; for example, a
                // VIP with nowGPTModel 2 gets 2, while a non-VIP gets 0.
                val isVip = MyMMKV.getIsVip()
                val model = when (isVip) {
                    true -> MyMMKV.nowGPTModel
                    false -> 0
                }
                androidx.lifecycle.synchronized__2(model)
            }
            9 -> {
                // The stored counter is read, incremented and written back on each call, so 3
                // becomes 4.
                MyMMKV.oneDayCreateImageNumberForTimes = MyMMKV.oneDayCreateImageNumberForTimes + 1
                Unit
            }
            10 -> ExploreFragment.recordNativeAdTime()
            11 -> {
                // The first decoded string is logged before the bundle is built; the bundle then
                // carries the shared base parameters plus two decoded values, and is sent under
                // AnalyticsLogger.eventName.
                StringDecoder.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val first = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val second = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AnalyticsLogger.baseParam)
                bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), first)
                bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), second)
                AnalyticsLogger.logEvent(bundle, AnalyticsLogger.eventName)
                Unit
            }
            12 -> RobotsFragment.invokeSetADAnimation()
            13 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            14 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            15 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            16 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            17 -> ComplaintTagActivity.createMsgRepository()
            18 -> ComplaintTagActivity.defaultNoneText()
            19 -> ExploreType(
                true,
                0,
                ResourceHelper.getString(R.string.Favorite),
                ArrayList<ExploreContent>()
            )
            20 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Returns TagHolder's simple class name as a plain string.
            21 -> TagHolder::class.java.simpleName
            22 -> {
                // Uses Utils.getApp() whenever CompatHub has no application set.
                val application: Application = CompatHub.application ?: Utils.getApp()
                val builder = androidx.appcompat.widget.continue__2(application)
                val value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                (builder.try__3 as ArrayList<Any?>).add(value)
                builder.new__3 = 1
                builder.case__2()
            }
            23 -> {
                // Kinds 23 and 24 differ only in size: radius 11dp with shadow size 8dp here,
                // against 25dp and 20dp below, each converted to pixels for the current screen
                // density.
                val config = ShadowUtils.Config()
                config.setShadowColor(ResourceHelper.getColor(R.color.guide_shadow_color))
                config.setShadowRadius(ConvertUtils.dp2px(11.0f).toFloat())
                config.setShadowSize(ConvertUtils.dp2px(8.0f))
                config
            }
            24 -> {
                val config = ShadowUtils.Config()
                config.setShadowColor(ResourceHelper.getColor(R.color.guide_shadow_color))
                config.setShadowRadius(ConvertUtils.dp2px(25.0f).toFloat())
                config.setShadowSize(ConvertUtils.dp2px(20.0f))
                config
            }
            25 -> {
                // Records the current wall-clock time in milliseconds as the native-ad control
                // time.
                MyMMKV.nativeAdTimeControl = System.currentTimeMillis()
                Unit
            }
            // Maps each CharDirectionality's integer value to its entry, so an entry can be looked
            // up by its value.
            26 -> CharDirectionality.entries.associateBy { it.value }
            27 -> MessageRepository()
            28 -> MyMMKV.getDefaultMmkv()
            else -> MyMMKV.getInterProcessMmkv()
        }
    }
}
