/*
 * Tests for the page that VIP users see, with start() fully setting up the activity. One test
 * checks that both the close view and the start view finish the activity. The other draws the
 * outlined title onto a 400×100 bitmap and requires its text colour after drawing to equal the one
 * before, so any draw that changes the colour for an outline must restore it.
 */
package com.belralin.chatgptassist.ui.pay

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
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
        // The visibility is checked first, because performClick would finish the activity even if
        // the close view were hidden.
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertTrue(closed.isFinishing)

        val started = start()
        started.findViewById<View>(R.id.start).performClick()
        assertTrue(started.isFinishing)
    }

    @Test
    fun theOutlinedTitleIsFilledWithItsOwnTextColour() {
        val title = start().findViewById<TextView>(R.id.tv_title_2)
        val colour = title.currentTextColor
        // Drawing runs the view's own draw code, which is where the outline pass happens.
        title.draw(Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)))
        assertEquals(colour, title.currentTextColor)
    }
}
