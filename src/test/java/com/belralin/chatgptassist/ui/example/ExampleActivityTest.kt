/*
 * Tests the examples screen's navigation and the interstitial gate placed in front of it. An
 * example tap shows the interstitial first and asks the router only after the ad is dismissed, and
 * the dismissal stamps MyMMKV's ad time. A stamp younger than the window, or the VIP flag, lets
 * the tap go straight through. Topic titles and arrows log an analytics event naming their topic
 * and ask for the more-examples route. Router requests are counted from the "Butterfly" log, which
 * accumulates over each test.
 */
package com.belralin.chatgptassist.ui.example

import android.view.View
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The ready-made examples, from the screen's manifest entry (its route is hidden). */
@RunWith(RobolectricTestRunner::class)
class ExampleActivityTest {
    /**
     * Idles the main looper after setup so that ad-load callbacks posted during creation have run
     * before any assertion.
     */
    private fun start() = Robolectric.buildActivity(ExampleActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    /** The requests that the router turned down: the chat, editor and more-examples routes are hidden (all read ""). */
    private fun routes() = ShadowLog.getLogsForTag("Butterfly").count { it.msg == "no activity registered for route ''" }

    /**
     * Every click is followed by idling, so navigation posted from click handlers is already
     * counted when the caller checks routes().
     */
    private fun click(activity: ExampleActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun anExampleGoesToTheChatAfterTheAdAndAnEditableOneToTheEditor() {
        val activity = start()
        assertTrue(activity.adLoadStart) // the interstitial came in
        click(activity, R.id.role_img_1)
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        // Nothing is routed while the ad is on screen: navigation waits for its dismissal.
        assertEquals(0, routes())
        ad.dismiss()
        ShadowLooper.idleMainLooper()
        assertEquals(1, routes())
        // Dismissing the ad writes the current time into the ad timestamp; the check allows one
        // second between that write and this read.
        assertTrue(System.currentTimeMillis() - MyMMKV.interstitialAdAndNativeAdTimeControl < 1000)

        // The custom role skips the interstitial: the route count rises at once and the latest
        // dialog is still the dismissed ad.
        click(activity, R.id.role_img_5) // the custom role is edited first: no ad
        assertEquals(2, routes())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun noAdWithin20SecondsOfTheLastOneNorForVipUsers() {
        // A stamp 15 000 ms old falls inside the window the test name gives, so the tap below must
        // not create a dialog.
        MyMMKV.setInterstitialAdAndNativeAdTimeControl(System.currentTimeMillis() - 15_000)
        val activity = start()
        click(activity, R.id.role_img_1)
        // Null means no dialog was created at all in this test, not just that none is showing.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(1, routes())

        MyMMKV.setIsVip(true)
        // The stamp is cleared so that only the VIP flag can explain the missing ad on the second
        // screen.
        MyMMKV.setInterstitialAdAndNativeAdTimeControl(0)
        val vip = start()
        assertFalse(vip.adLoadStart) // none is loaded
        click(vip, R.id.role_img_1)
        assertNull(ShadowDialog.getLatestDialog())
        // The count is 2 because the log keeps the request made by the first activity in this
        // test.
        assertEquals(2, routes())
    }

    @Test
    fun eachTopicTitleAndArrowOpensTheMoreExamplesOfItsTopic() {
        val activity = start()
        // Each topic has two entry points, its title and its arrow, and both are expected to log
        // the same topic.
        val topics = listOf(
            R.id.example_title_role_playing to "RolePlay", R.id.role_img_more_content to "RolePlay",
            R.id.example_title_game to "Game", R.id.game_img_more_content to "Game",
            R.id.example_title_life to "Life", R.id.img_more_life to "Life",
            R.id.example_title_document to "DocumentReport", R.id.img_more_4 to "DocumentReport",
            R.id.example_title_other to "Other", R.id.img_more_5 to "Other"
        )
        for ((i, topic) in topics.withIndex()) {
            click(activity, topic.first)
            // Every click adds exactly one route request, so after the i-th pair member the total
            // is i + 1.
            assertEquals(i + 1, routes())
            val (name, params) = FirebaseAnalytics.instance.events.last()
            assertEquals("ExampleActivity->GetMoreExampleActivity", name)
            // The parameter stored under the event's own name begins with the topic object's
            // default toString, which is its class name followed by '@' and a hash, hence the
            // startsWith check.
            assertTrue(params!!.getString(name)!!.startsWith("type->app.example.${topic.second}ExampleTopic@"))
        }
    }
}
