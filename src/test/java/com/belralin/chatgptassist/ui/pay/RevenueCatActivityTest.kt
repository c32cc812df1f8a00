/*
 * Tests for the screen that opens the RevenueCat paywall and then closes. start() sets the
 * activity up and idles the main looper so that the paywall's result is handled before any
 * assertion. PaywallActivityLauncher.setNextPurchase decides that result: with nothing set the
 * paywall ends unpaid, and with a plan id it ends in a purchase that sets the VIP flag. tearDown
 * clears the purchase so it cannot carry into the next test.
 */
package com.belralin.chatgptassist.ui.pay

import android.content.Intent
import com.belralin.chatgptassist.util.MyMMKV
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RevenueCatActivityTest {

    @After
    fun tearDown() = PaywallActivityLauncher.setNextPurchase(null)

    private fun start(): RevenueCatActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(RevenueCatActivity::class.java, Intent(app, RevenueCatActivity::class.java)).setup().get()
        // Without this idle, isFinishing and the VIP flag would be read before the posted paywall
        // result has run.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun thePaywallEndsUnpaidAndTheScreenCloses() {
        val activity = start()
        assertTrue(activity.isFinishing)
        assertFalse(MyMMKV.getIsVip())
        // the result screen's route is hidden: nothing else is opened
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aPurchaseThatTheTestSetsMakesTheUserVip() {
        PaywallActivityLauncher.setNextPurchase("monthly")
        val activity = start()
        assertTrue(MyMMKV.getIsVip())
        assertTrue(activity.isFinishing)
    }
}
