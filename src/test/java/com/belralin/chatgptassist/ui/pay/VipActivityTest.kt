package com.belralin.chatgptassist.ui.pay

import android.content.Intent
import android.view.View
import com.belralin.chatgptassist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {

    private fun start(): VipActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(VipActivity::class.java, Intent(app, VipActivity::class.java)).setup().get()
    }

    @Test
    fun closeAndStartBothLeaveTheVipPage() {
        val closed = start()
        val close = closed.findViewById<View>(R.id.finish)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertTrue(closed.isFinishing)

        val started = start()
        started.findViewById<View>(R.id.start).performClick()
        assertTrue(started.isFinishing)
    }
}
