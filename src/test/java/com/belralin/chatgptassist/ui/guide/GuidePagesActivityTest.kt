/*
 * Tests the onboarding pager. It walks the pages with each page fragment's "next" button and
 * checks that "start" on the last page finishes the guide after asking the router for the
 * subscription route. A second test puts a stub NativeAd into the static TagHolder.nativeAdCache
 * under the key that a GuideData page names. It swaps in an adapter holding that ad page before
 * the pager first lays out, then checks that the page shows the cached ad and that its animation
 * moves to the next page. The cache is static and is cleared at the end of that test.
 */
package com.belralin.chatgptassist.ui.guide

import android.content.Intent
import android.view.View
import android.widget.TextView
import ads.TagHolder
import com.google.android.gms.ads.nativead.NativeAd
import androidx.viewpager2.widget.ViewPager2
import com.belralin.chatgptassist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import app.base.GuideData
import app.onboarding.GuidePagerAdapter
import app.onboarding.NativeAdGuideFragment
import com.belralin.chatgptassist.data.GuideType
import java.util.LinkedList
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GuidePagesActivityTest {

    /**
     * Builds the activity through its full lifecycle and idles the looper, so the pager's first
     * page fragment exists before it is used.
     */
    private fun start(): GuidePagesActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(GuidePagesActivity::class.java, Intent(app, GuidePagesActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun GuidePagesActivity.pager() = findViewById<ViewPager2>(R.id.guide_viewpager)

    private fun GuidePagesActivity.click(id: Int) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id; this
        // lookup relies on item ids equal to positions, so currentItem finds the visible page.
        val page = supportFragmentManager.findFragmentByTag("f" + pager().currentItem)!!.requireView()
        page.findViewById<View>(id).performClick()
        // Idling lets the pager finish its page change before currentItem is read.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun nextWalksThePagesAndStartLeavesForTheHiddenRoute() {
        val activity = start()
        assertEquals(3, activity.pager().adapter!!.itemCount)
        activity.click(R.id.next)
        assertEquals(1, activity.pager().currentItem)
        activity.click(R.id.next)
        assertEquals(2, activity.pager().currentItem)
        // Reaching the last page alone does not end the guide; only "start" does.
        assertFalse(activity.isFinishing)

        // The log is cleared so that only the route request made by "start" is examined.
        ShadowLog.clear()
        activity.click(R.id.start)
        // not VIP: the subscription screen's route is hidden, so the router opens nothing; the guide ends
        assertTrue(activity.isFinishing)
        // No activity is started, yet the guide finishes anyway.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(ShadowLog.getLogsForTag("Butterfly").any { it.msg.contains("route ''") })
    }

    @Test
    fun theNativeAdPageShowsTheAdCachedUnderItsKeyAndItsHintGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        // Only create() runs here, so the adapter can be replaced before start/resume lay out the
        // pager and create page fragments.
        val controller = Robolectric.buildActivity(GuidePagesActivity::class.java, Intent(app, GuidePagesActivity::class.java)).create()
        val activity = controller.get()
        // A stub that gives a headline and leaves body, call-to-action, icon and media null;
        // destroy is a no-op so teardown has nothing to release.
        val ad = object : NativeAd() {
            override fun getHeadline() = "An ad"
            override fun getBody() = null
            override fun getCallToAction() = null
            override fun getIcon() = null
            override fun getMediaContent() = null
            override fun destroy() {}
        }
        // Stored under "guide", the same key that the first GuideData below names, which is how
        // the ad page finds its ad.
        TagHolder.nativeAdCache["guide"] = ad
        // the activity lists no ad page: the adapter's own ad page is placed in its pager
        activity.pager().adapter = GuidePagerAdapter(activity, LinkedList(listOf(GuideData("guide", 0, GuideType.FullAd), GuideData(4))))
        // The rest of the lifecycle now creates the ad page from the replacement adapter.
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NativeAdGuideFragment>().single()
        // The page holds the very instance from the cache, not a copy or a newly loaded ad.
        assertSame(ad, page.loadedAd)
        assertEquals("An ad", page.requireView().findViewById<TextView>(R.id.title_ad).text.toString())
        // The animation acts as the page's "go on" control and moves the pager from page 0 to page
        // 1.
        activity.click(R.id.fv_lottie)
        assertEquals(1, activity.pager().currentItem)
        // The cache is static, so it is cleared to keep the stub out of later tests.
        TagHolder.nativeAdCache.clear()
    }
}
