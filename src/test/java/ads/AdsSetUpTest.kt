package ads

import android.content.Intent
import com.belralin.chatgptassist.ui.SplashActivity
import com.belralin.chatgptassist.util.MyMMKV
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.atomic.AtomicBoolean

/** The ads set-up at start: the splash's preload asks for consent, starts the ads SDK, then preloads. */
@RunWith(RobolectricTestRunner::class)
class AdsSetUpTest {

    @Before
    fun setUp() {
        InterstitialManager.instance = null
        // the SDK starts once per process: a new test run starts from a process that has not started it
        (AdPreloadCoroutine::class.java.getDeclaredField("started").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
    }

    // The SDK starts on a background thread: the main looper is run until [until] holds, or [tries] times.
    @After
    fun tearDown() {
        InterstitialManager.instance = null
    }

    private fun startSplashAndWait(tries: Int, until: () -> Boolean) {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup()
        for (i in 0 until tries) {
            ShadowLooper.idleMainLooper()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun firstRunConsentStartsTheSdkAndPreloadsTheInterstitial() {
        startSplashAndWait(500) { InterstitialManager.instance?.adCache?.isNotEmpty() == true }
        assertTrue(MobileAds.isInitialized())
        assertEquals(1, InterstitialManager.instance!!.adCache.size)
    }

    @Test
    fun aVipUserGetsNoAdsSetUp() {
        MyMMKV.setIsVip(true)
        startSplashAndWait(50) { InterstitialManager.instance != null }
        assertNull(InterstitialManager.instance)
    }
}
