/*
 * Checks the VIP re-check that BillingManager2.setCallback starts against TestStore: with no
 * purchase it clears VIP and reports onNoPurchases, and with a purchase it keeps VIP and reports
 * onVipChecked. Each test resets TestStore and BillingManager.billingClient before and after, and
 * clears the callback afterwards, so no client or purchase carries into the next test.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.TestStore
import com.belralin.chatgptassist.util.MyMMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The VIP re-check that the chat runs after each message (BillingManager2.setCallback). */
@RunWith(RobolectricTestRunner::class)
class BillingManager2Test {

    /**
     * Records the callback's calls in order, so a test can tell which outcome ran and that it ran
     * once.
     */
    private val told = ArrayList<String>()
    private val callback = object : BillingCallback {
        override fun onVipChecked() { told.add("vip") }
        override fun onNoPurchases() { told.add("none") }
    }

    @Before
    fun setUp() {
        TestStore.reset()
        BillingManager.billingClient = null
    }

    @After
    fun tearDown() {
        TestStore.reset()
        BillingManager.billingClient = null
        BillingManager2.callback = null
    }

    @Test
    fun theRecheckClearsVipWhenTheStoreHoldsNoPurchase() {
        MyMMKV.setIsVip(true)
        BillingManager2.setCallback(callback)
        ShadowLooper.idleMainLooper()
        assertFalse(MyMMKV.getIsVip())
        assertEquals(listOf("none"), told)
    }

    @Test
    fun theRecheckKeepsVipForAPurchaseThatTheTestSets() {
        TestStore.setPurchase(Purchase("""{"productId":"","purchaseToken":"p1","purchaseTime":1000}""", ""))
        MyMMKV.setIsVip(true)
        BillingManager2.setCallback(callback)
        ShadowLooper.idleMainLooper()
        assertTrue(MyMMKV.getIsVip())
        assertEquals(listOf("vip"), told)

        // a user who is not VIP is not re-checked: the purchase does not make him VIP here
        told.clear()
        // With VIP already false the re-check does not run, so told stays empty and the stored
        // purchase does not set VIP.
        MyMMKV.setIsVip(false)
        BillingManager2.setCallback(callback)
        ShadowLooper.idleMainLooper()
        assertFalse(MyMMKV.getIsVip())
        assertEquals(emptyList<String>(), told)
    }
}
