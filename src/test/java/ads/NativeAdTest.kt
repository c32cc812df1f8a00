/*
 * Checks that the language screen binds a native ad into its header slot for a plain user, and
 * leaves the ad view out once the user is VIP. Each run builds the activity through Robolectric
 * and drains the main looper, so posted binding work finishes before the views are read.
 */
package ads

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.setting.language.LanguageActivity
import com.belralin.chatgptassist.util.MyMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A native ad where a screen asks for one (the language screen's header), through the AdMob stand-in. */
@RunWith(RobolectricTestRunner::class)
class NativeAdTest {

    /**
     * Creates, starts and resumes a fresh LanguageActivity on each call, so the second screen
     * reads a MyMMKV change made between calls.
     */
    private fun start(): LanguageActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, Intent(app, LanguageActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun theNativeAdIsBoundIntoTheScreenButNeverShownToVip() {
        val shown = start().findViewById<ViewGroup>(R.id.add_view_native_ad)
        assertEquals("Ad", shown.findViewById<TextView>(R.id.title_ad).text.toString())
        assertEquals("Open", shown.findViewById<TextView>(R.id.ca_ad).text.toString())

        MyMMKV.setIsVip(true)
        val vip = start().findViewById<ViewGroup>(R.id.add_view_native_ad)
        assertNull(vip.findViewById(R.id.native_ad_view))
    }
}
