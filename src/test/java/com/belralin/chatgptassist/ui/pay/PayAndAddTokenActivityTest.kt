/*
 * Robolectric tests for the screen that adds conversations when a rewarded ad is watched.
 * controller() only builds the activity, so each test runs the lifecycle itself. One test expects
 * setup to throw partway and still looks up a view inflated before the throw. Another sets the VIP
 * flag in MyMMKV before setup. The third drives RewardedAdClickListener by hand and reads the
 * result from the view model's integer state, MyMMKV's token count and the stored rewarded-ad
 * time, which later PayAndAddTokenViewModel instances read back.
 */
package com.belralin.chatgptassist.ui.pay

import android.content.Intent
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.viewmodel.PayAndAddTokenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class PayAndAddTokenActivityTest {

    /**
     * Returns an unstarted controller with an explicit intent, so a test can call setup() itself
     * and catch whatever it throws.
     */
    private fun controller(): ActivityController<PayAndAddTokenActivity> {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(PayAndAddTokenActivity::class.java, Intent(app, PayAndAddTokenActivity::class.java))
    }

    @Test
    fun theRewardPageStopsAtItsHiddenOverlayColour() {
        val controller = controller()
        // runCatching keeps the controller usable after setup throws; the !! below fails the test
        // if setup finished without an error.
        val error = runCatching { controller.setup() }.exceptionOrNull()
        // The first frame from the app's own packages must lie in PayAndAddTokenActivity, so a
        // throw coming only from library code does not pass.
        assertTrue(error!!.stackTrace.first { it.className.startsWith("com.belralin") }.className.endsWith("PayAndAddTokenActivity"))
        assertTrue(error.stackTrace.any { it.methodName == "parseColor" })
        // the rewarded-ad page was inflated before the blur's overlay colour (hidden) stopped it
        assertNotNull(controller.get().findViewById(R.id.increase_times))
    }

    @Test
    fun aVipUserGetsTheVipPageAndNoAd() {
        // The flag is stored before setup because the page it shows is picked while the activity
        // is created.
        MyMMKV.setIsVip(true)
        val activity = controller().setup().get()
        assertNull(activity.findViewById(R.id.increase_times))
        assertNotNull(activity.findViewById(R.id.start))
    }

    @Test
    fun aWatchedAdAddsConversationsAndStartsTheFiveMinuteWait() {
        val controller = controller()
        // The exception from setup is ignored: the views and view model made before it are enough
        // to drive the ad flow.
        runCatching { controller.setup() }
        val activity = controller.get()
        val before = MyMMKV.nowToken()
        // The page starts in state 1; the click below moves it to 0, and closing the dialog moves
        // it to 2.
        assertEquals(1, activity.viewModel.state.value)

        // onClick(null) runs the listener without any view, with a fresh LongRef and the activity.
        RewardedAdClickListener(Ref.LongRef(), activity).onClick(null)
        assertEquals(0, activity.viewModel.state.value)
        // The first idle lets the flow's posted work show its dialog so it can be dismissed; the
        // second runs what the dismissal posts.
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().dismiss()
        ShadowLooper.idleMainLooper()

        assertEquals(2, activity.viewModel.state.value)
        // One token is added per watched ad: a count of 5 before must read 6 after.
        assertEquals(before + 1, MyMMKV.nowToken())
        // a page opened within five minutes waits; one opened after them offers the ad again
        assertEquals(3, PayAndAddTokenViewModel().state.value)
        // Moving the stored time back by 300, the five minutes counted in seconds, makes a new
        // view model start at state 1 again.
        MyMMKV.setRewardedAdTime(MyMMKV.getRewardedAdTime() - 300)
        assertEquals(1, PayAndAddTokenViewModel().state.value)
    }
}
