/*
 * A single test of the feedback screen. An entry of 29 characters is refused with a toast, nothing
 * is started and the screen stays open. After the click guard has passed, a longer entry opens a
 * chooser. The chooser wraps a mail intent whose body is the feedback followed by model, brand,
 * SDK level and package lines, and the screen then finishes.
 */
package com.belralin.chatgptassist.ui.setting

import android.content.Intent
import android.os.Build
import android.widget.EditText
import com.belralin.chatgptassist.MyApplication
import com.belralin.chatgptassist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Feedback by email, from the screen's manifest entry (the settings' route to it is hidden). */
@RunWith(RobolectricTestRunner::class)
class ShareEmailActivityTest {
    @Test
    fun feedbackOfThirtyCharactersOrMoreGoesToTheMailAppWithTheDeviceDetails() {
        val activity = Robolectric.buildActivity(ShareEmailActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.editText)
        val submit = activity.findViewById<android.view.View>(R.id.button)

        // 29 characters, one under the 30 that the toast asks for.
        input.setText("x".repeat(29))
        submit.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("please enter 30", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        Thread.sleep(310) // one click each 300 ms
        // The message is 42 characters long, over the 30-character minimum.
        val feedback = "The answers stop after the second message."
        input.setText(feedback)
        submit.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // the mail intent's action, address and extra keys are hidden: it keeps the last extra, the body
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val body = mail.getStringExtra("")!!
        assertTrue(body.startsWith(feedback))
        // The checks match exact fragments, spacing and the bracket included, so any change to the
        // body's format breaks them.
        assertTrue(body.contains("\n Model : " + Build.MODEL + " [, Brand :" + Build.BRAND))
        assertTrue(body.contains("\n Sdk Version : " + Build.VERSION.SDK_INT))
        assertTrue(body.endsWith("\n Package :com.belralin.chatgptassist"))
        // lastAdShowTime must be nonzero once the chooser has been opened.
        assertTrue(MyApplication.container.lastAdShowTime > 0)
        assertTrue(activity.isFinishing)
    }
}
