/*
 * Sets ResourceHelper's three limits to 1 so that any reset shows, installs the in-memory
 * database, and starts MainActivity. With the remote fetch failing, it checks that Remote Config
 * got a one-hour minimum fetch interval and that the limits fell back to 500, 40 and 1000.
 */
package startup.setup

import com.belralin.chatgptassist.ui.main.MainActivity
import com.belralin.chatgptassist.util.MyMMKV
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import resource.ResourceHelper
import testing.TestDatabase

/** The remote configuration that the main screen's start sets up: its fetch fails, so the limits take their defaults. */
@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {
    /**
     * Closes and drops the in-memory database, so that it does not outlive this test.
     */
    @After
    fun clear() = TestDatabase.clear()

    @Test
    fun mainScreenStartSetsTheRemoteLimitsToTheirDefaultsWhenTheFetchFails() {
        ResourceHelper.inputLimit = 1
        ResourceHelper.dailyLimit = 1
        ResourceHelper.tokenLimit = 1
        // Marks the first run as done before the main screen starts.
        MyMMKV.firstJoin = false
        TestDatabase.install()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs the work posted during startup, which includes the failed fetch's fallback.
        ShadowLooper.idleMainLooper()
        assertEquals(3600L, Firebase.remoteConfig.settings.minimumFetchIntervalInSeconds)
        assertEquals(listOf(500L, 40L, 1000L), listOf(ResourceHelper.inputLimit, ResourceHelper.dailyLimit, ResourceHelper.tokenLimit))
        // The maximum input length follows the input limit's default of 500.
        assertEquals(500, ResourceHelper.maxInputLength) // as the chat reads it
    }
}
