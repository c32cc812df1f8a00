/*
 * Runs a three-page onboarding pager and then leaves it for one of two routed screens. onCreate
 * builds the view binding, fills the pager with three GuidePage items and subscribes this activity
 * to GuideNextEvent and GuideStartEvent. Each next event moves the pager forward one page. A start
 * event picks a destination from MyMMKV.getIsVip(), starts it with slide animations, finishes this
 * activity and then empties the cached native-ad map of the listed keys.
 */
package com.belralin.chatgptassist.ui.guide

import ads.PendingAdsHolder
import databinding.GuideBinding
import model.GuidePage
import event.GuideNextEvent
import event.GuideStartEvent
import app.onboarding.GuidePagerAdapter
import tracking.ActivityTracker
import helper.ByteArrayUtils
import eventbus.EventBus
import navigation.NavigationHelper
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import java.util.LinkedList
import zlc.season.butterfly.annotation.Agile
import zlc.season.butterfly.break__2
import zlc.season.butterfly.for__2

@Agile
class GuidePagesActivity : AppCompatActivity() {

    /**
     * Stays null until onCreate has found the pager; scrollPagerNext uses a safe call, so a next
     * event before that does nothing.
     */
    private var binding: GuideBinding? = null

    /**
     * Logs through ActivityTracker, builds a routed intent, sets the enter and exit animations,
     * starts it and calls finish() so Back does not return to the guide.
     */
    private fun jumpToMain() {
        ActivityTracker.track(ByteArrayUtils.decode(byteArrayOf(), byteArrayOf()))
        val intent = NavigationHelper.route(ByteArrayUtils.decode(byteArrayOf(), byteArrayOf()))
        intent.for__3(for__2.import__3)
        intent.new__3(R.anim.window_ios_in)
        intent.try__2(R.anim.window_ios_out)
        break__2.if__4(intent, this)
        finish()
    }

    /**
     * Follows the same steps as jumpToMain; handleGuideStartEvent calls it when the user is not
     * VIP.
     */
    private fun jumpToSubActivity() {
        ActivityTracker.track(ByteArrayUtils.decode(byteArrayOf(), byteArrayOf()))
        val intent = NavigationHelper.route(ByteArrayUtils.decode(byteArrayOf(), byteArrayOf()))
        intent.for__3(for__2.import__3)
        intent.new__3(R.anim.window_ios_in)
        intent.try__2(R.anim.window_ios_out)
        break__2.if__4(intent, this)
        finish()
    }

    private fun registerGuideNext() {
        EventBus.get(GuideNextEvent::class.java).case__3(this) { handleGuideNextEvent(it) }
    }

    private fun registerGuideStartEvent() {
        EventBus.get(GuideStartEvent::class.java).case__3(this) { handleGuideStartEvent(it) }
    }

    /**
     * From page 1 the pager moves to page 2; on the last page (index 2) the target 3 is above the
     * item count, so ViewPager2 clamps it and the page stays.
     */
    private fun scrollPagerNext() {
        binding?.let {
            with(it.guideViewpager) {
                setCurrentItem(currentItem + 1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = layoutInflater.inflate(R.layout.activity_guide, null, false)
        // If the layout lacks guide_viewpager, a NullPointerException carrying the resource name
        // is thrown and the screen never opens.
        val guideViewpager: ViewPager2? = ByteArrayUtils.findChildViewById(R.id.guide_viewpager, inflate)
        if (guideViewpager == null) {
            val repr = inflate.resources.getResourceName(R.id.guide_viewpager)
            throw NullPointerException(ByteArrayUtils.decode(byteArrayOf(), byteArrayOf()) + repr)
        } else {
            // The cast needs the layout root to be a FrameLayout, or it throws ClassCastException.
            val rootLayout = inflate as FrameLayout
            val guideBinding = GuideBinding(rootLayout, guideViewpager)
            binding = guideBinding
            setContentView(rootLayout)
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.ImmersionBar)
                .keyboardEnable(true)
                .init()
            val items = LinkedList<GuidePage>().apply {
                add(GuidePage(0))
                add(GuidePage(2))
                add(GuidePage(4))
            }
            binding?.guideViewpager?.adapter = GuidePagerAdapter(this, items)
            // Subscribing after the adapter is set means a next event always has pages to scroll.
            registerGuideNext()
            registerGuideStartEvent()
            return
        }
    }

    /**
     * Computed once, on first access, as the class's simple name.
     */
    private val TAG: String by lazy { javaClass.simpleName }

    private fun handleGuideStartEvent(guideStartEvent: GuideStartEvent) {
        // The VIP flag read here decides between the two destinations; either branch finishes this
        // activity.
        if (MyMMKV.getIsVip()) {
            jumpToMain()
        } else {
            jumpToSubActivity()
        }
        // Releases the native ads cached under these keys.
        PendingAdsHolder.nativeAds?.takeIf { it.isNotEmpty() }?.let { map ->
            val keys = emptyList<String>()
            keys.map { key ->
                map.remove(key)?.destroy()
            }
        }
    }

    /**
     * The event's contents are ignored; each event advances exactly one page.
     */
    private fun handleGuideNextEvent(guideNextEvent: GuideNextEvent) {
        scrollPagerNext()
    }

    companion object {
        /** The screen's log tag (its lazy value). */
        @JvmStatic
        fun resolveTag(activity: GuidePagesActivity): String = activity.TAG
    }
}
