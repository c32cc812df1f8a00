/*
 * Robolectric tests for the subscription screen, run against the TestStore fake of the billing
 * library. setUp and tearDown reset the store and drop BillingManager's cached client, so each
 * activity built by start() queries the store afresh. They also clear the first-run flag or the
 * interstitial singleton. A test adds the one ProductDetails, may queue a Purchase, clicks views
 * on the page binding and idles the main looper so billing callbacks, toasts and delayed updates
 * run. Results are read from texts and colours, MyMMKV's VIP flag and the switcher's displayed
 * child, where 1 is the VIP page.
 */
package com.belralin.chatgptassist.ui.pay

import android.content.Intent
import android.view.View
import app.billing.BillingManager
import app.dialog2.LoadingDialog
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.TestStore
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import ads.InterstitialManager
import app.config.NoneHolder
import app.livedata.eventFlowFor
import app.livedata.post
import jump.JumpToChatAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SubActivityTest {

    // The product ids are hidden (""), so one listed product with id "" stands for week, trial and month.
    private val product = ProductDetails(
        """{"productId":"","subscriptionOfferDetails":[{"offerIdToken":"tok","pricingPhases":[
           {"formattedPrice":"$1.99","priceAmountMicros":1990000,"priceCurrencyCode":"USD"},
           {"formattedPrice":"$6.99","priceAmountMicros":6990000,"priceCurrencyCode":"USD"}]}]}"""
    )

    @Before
    fun setUp() {
        TestStore.reset()
        // Nulled so that a billing client made in an earlier test is not reused against the
        // freshly reset store.
        BillingManager.billingClient = null
        // With firstJoin off, close takes the plain path; the last test turns it on to reach the
        // interstitial.
        MyMMKV.firstJoin = false
    }

    @After
    fun tearDown() {
        TestStore.reset()
        BillingManager.billingClient = null
        // Cleared so that an interstitial preloaded by the first-run test does not reach later
        // tests.
        InterstitialManager.instance = null
    }

    private fun start(): SubActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SubActivity::class.java, Intent(app, SubActivity::class.java)).setup().get()
        // Idling delivers the product query's result before the test reads prices.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun productsLoadThroughTheStoreWithTheirPrices() {
        TestStore.addProduct(product)
        val page = start().getSubBinding()!!
        // The week price shows the offer's second pricing phase, $6.99, not the $1.99 first phase.
        assertEquals("$6.99", page.weekMoney.text.toString())
        assertEquals(View.VISIBLE, page.free.visibility)
        // The monthly text is checked only for the figure 0.46 somewhere in it.
        assertTrue(page.monthlyMoney.text.toString().contains("0.46"))
        assertEquals("Continue", page.getVipText.text.toString())
    }

    @Test
    fun payEndsUnpaidWhenTheStoreSellsNothing() {
        val activity = start()
        val page = activity.getSubBinding()!!
        // With nothing listed, prices stay empty and the trial row is gone.
        assertEquals("", page.weekMoney.text.toString())
        assertEquals(View.GONE, page.free.visibility)
        page.getVip.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(MyMMKV.getIsVip())

        TestStore.addProduct(product)
        // A second activity is needed because the first one has already run its product query.
        val listed = start()
        listed.getSubBinding()!!.getVip.performClick()
        ShadowLooper.idleMainLooper()
        // With no purchase queued, the store ends the flow as cancelled: a toast, no VIP flag, and
        // the page stays on child 0.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.You_have_canceled_the_purchase), ShadowToast.getTextOfLatestToast())
        assertFalse(MyMMKV.getIsVip())
        assertEquals(0, listed.binding!!.switcher.displayedChild)
    }

    @Test
    fun aPurchaseThatTheTestSetsMakesTheUserVip() {
        TestStore.addProduct(product)
        // The queued purchase is what the store returns for the next billing flow.
        TestStore.setNextPurchase(Purchase("""{"productId":"","purchaseToken":"p1","purchaseTime":1000,"orderId":"o1"}""", ""))
        val activity = start()
        activity.getSubBinding()!!.getVip.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(MyMMKV.getIsVip())
        // The VIP flag is set at once, but the switch to child 1 is delayed, so 2100 ms of looper
        // time must pass first.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        assertEquals(1, activity.binding!!.switcher.displayedChild)
        // from now on the screen opens on its VIP page
        assertEquals(1, start().binding!!.switcher.displayedChild)
    }

    @Test
    fun planChoiceMarksThePlanAndItsTexts() {
        TestStore.addProduct(product)
        val activity = start()
        val page = activity.getSubBinding()!!
        val app = RuntimeEnvironment.getApplication()
        // Choosing the week plan turns the switch off and hides the per-week hint; choosing the
        // trial below turns it on and changes the title, button text and tvFree colour.
        page.week.performClick()
        assertEquals(app.getString(R.string.Weekly), page.weekTitle.text.toString())
        assertFalse(page.mySwitch.isChecked)
        assertEquals(View.GONE, page.freePerWeek.visibility)
        page.free.performClick()
        assertTrue(page.mySwitch.isChecked)
        assertEquals(app.getString(R.string._3_day_free_trial), page.weekTitle.text.toString())
        assertEquals(app.getString(R.string.Try_for_Free), page.getVipText.text.toString())
        assertEquals(app.getColor(R.color.white), page.tvFree.currentTextColor)
        page.monthly.performClick()
        // The 50 ms idle lets a short delayed update run before the auto-renew text is read.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        assertEquals(app.getString(R.string.subscription_auto_renews_on_every_1_monthly), page.subAuto.text.toString())
        assertEquals(app.getColor(R.color.white), page.monthlyMoney.currentTextColor)
        assertEquals(app.getColor(R.color.tableLayout_def_color), page.weekMoney.currentTextColor)
    }

    @Test
    fun closeFinishesOrOffersTheMonthlyPlanFirst() {
        // With no product listed, close finishes the screen at once.
        val plain = start()
        plain.getSubBinding()!!.finish.performClick()
        assertTrue(plain.isFinishing)

        TestStore.addProduct(product)
        // With a product listed, the first close opens VipSubQuitDialog instead of finishing.
        val offered = start()
        offered.getSubBinding()!!.finish.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(offered.isFinishing)
        // single() fails if the dialog was added either zero times or more than once.
        val dialog = offered.supportFragmentManager.fragments.filterIsInstance<VipSubQuitDialog>().single()
        // taking the offer starts the monthly plan's billing flow, which the store ends unpaid
        dialog.requireView().findViewById<View>(R.id.go).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.You_have_canceled_the_purchase), ShadowToast.getTextOfLatestToast())
        assertFalse(MyMMKV.getIsVip())
        // the offer is made once: the next close (past the close button's 300 ms guard) leaves
        Thread.sleep(310)
        offered.getSubBinding()!!.finish.performClick()
        assertTrue(offered.isFinishing)
    }

    @Test
    fun aFailedProductQueryOffersARetryThatLoadsAgain() {
        val activity = start()
        val page = activity.getSubBinding()!!
        // Posting NoneHolder.INSTANCE on its event flow makes the page treat the product query as
        // failed and turn its button into retry.
        eventFlowFor(NoneHolder::class.java).post(NoneHolder.INSTANCE)
        ShadowLooper.idleMainLooper()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.retry), page.getVipText.text.toString())

        TestStore.addProduct(product)
        // In the retry state the pay button queries the store again, which now lists the product,
        // so prices and "Continue" return.
        page.getVip.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("$6.99", page.weekMoney.text.toString())
        assertEquals("Continue", page.getVipText.text.toString())
    }

    @Test
    fun firstRunCloseShowsThePreloadedInterstitialThenLeaves() {
        // firstJoin sends close through the interstitial; the singleton is cleared so the preload
        // below makes a fresh one.
        MyMMKV.firstJoin = true
        InterstitialManager.instance = null
        JumpToChatAction(22).invoke() // the first run's preload, once the ads may load
        // The preload must finish before the activity starts so that close finds an ad ready.
        ShadowLooper.idleMainLooper()
        val activity = start()
        activity.getSubBinding()!!.finish.performClick()
        ShadowLooper.idleMainLooper()
        // Close first shows a LoadingDialog; the ad dialog appears only after 800 ms of looper
        // time.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("") as? LoadingDialog)
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS)
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        // The log is cleared just before the dismissal, so the route check sees only what closing
        // the ad caused.
        ShadowLog.clear()
        ad.dismiss()
        ShadowLooper.idleMainLooper()
        // closed: on to the main screen, whose route is hidden
        assertTrue(ShadowLog.getLogsForTag("Butterfly").any { it.msg.contains("route ''") })
        // The screen finishes 1300 ms of looper time after the ad closes.
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS)
        assertTrue(activity.isFinishing)
    }
}
