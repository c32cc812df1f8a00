/*
 * Opens the robot list inside MainActivity and checks that tapping the first robot row logs one
 * analytics event whose parameters carry the robot's type, 7. Events are read from
 * FirebaseAnalytics.instance.events, and only those added after the tap are counted.
 */
package app.analytics

import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.main.MainActivity
import com.belralin.chatgptassist.ui.robot.RobotViewHolder
import com.belralin.chatgptassist.ui.robot.RobotsFragment
import com.belralin.chatgptassist.util.MyMMKV
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.TestDatabase

/** Events as a screen logs them: they reach the Firebase Analytics stand-in. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsLoggerTest {
    @After
    fun clear() = TestDatabase.clear()

    @Test
    fun aTapOnARobotLogsItsType() {
        MyMMKV.firstJoin = false
        TestDatabase.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = RobotsFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment).commitNow()
        // Five looper drains, 50 ms apart, give the list time to load its rows before position 0
        // is looked up.
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        val holder = fragment.mBinding!!.recyclerView.findViewHolderForAdapterPosition(0) as RobotViewHolder
        val events = FirebaseAnalytics.instance.events
        // Remembering the count before the click skips the events logged while the screen started.
        val before = events.size
        holder.binding.pageLayout.performClick()
        ShadowLooper.idleMainLooper()
        // event names and parameter keys are hidden (""): the type is the value that stays under the one key
        assertEquals(listOf(7), events.drop(before).mapNotNull { it.second?.get("") as? Int })
    }
}
