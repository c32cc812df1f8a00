package com.belralin.chatgptassist.ui

import android.content.Intent
import ads.AppOpenAdManager
import com.belralin.chatgptassist.util.MyMMKV
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OpenAdActivityTest {

    @Before
    fun setUp() {
        AppOpenAdManager.appOpenAd = null
        AppOpenAdManager.isShowing = false
    }

    @After
    fun tearDown() = setUp()

    // The way in (joinType) is read under a hidden extra key, which reads as "".
    private fun start(joinType: Int): OpenAdActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, OpenAdActivity::class.java).putExtra("", joinType)
        val activity = Robolectric.buildActivity(OpenAdActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun theAppOpenAdShowsThenTheScreenGoesOn() {
        // first time: no ad is loaded yet, so the screen goes on at once and one is loaded for next time
        val first = start(1)
        assertTrue(first.isFinishing)
        assertNotNull(AppOpenAdManager.appOpenAd)

        ShadowLog.clear()
        val second = start(2)
        assertTrue(AppOpenAdManager.isShowing)
        assertFalse(second.isFinishing)
        ShadowDialog.getLatestDialog().dismiss()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // closed: the screen goes on; the main screen's route is hidden, so the router opens nothing
        assertTrue(second.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("Butterfly").any { it.msg.contains("route ''") })
    }

    @Test
    fun aVipUserSkipsTheAd() {
        MyMMKV.setIsVip(true)
        val activity = start(1)
        assertTrue(activity.isFinishing)
        assertNull(AppOpenAdManager.appOpenAd)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
