/*
 * Checks the prompt editor when it is started with a string extra, as the examples screen starts
 * it: the field is prefilled and the title reads "Edit". Sending and cancelling each ask the
 * Butterfly router for a route that has no registered activity. The test counts those requests
 * through the router's log line. Finally it checks that the toolbar's navigation button finishes
 * the screen with RESULT_OK.
 */
package com.belralin.chatgptassist.ui.example

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.belralin.chatgptassist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** Editing a prompt, from the editor's manifest entry with the prompt the examples pass (its key is hidden: ""). */
@RunWith(RobolectricTestRunner::class)
class EditActivityTest {
    /**
     * Each navigation request that the router cannot resolve logs this exact message under
     * "Butterfly", so the count equals the number of requests made so far in this test.
     */
    private fun routes() = ShadowLog.getLogsForTag("Butterfly").count { it.msg == "no activity registered for route ''" }

    @Test
    fun sendAndCancelGoToTheChatAndBackReturns() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditActivity::class.java).putExtra("", "Write a poem")
        val activity = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        val input = activity.findViewById<EditText>(R.id.editText)
        assertEquals("Write a poem", input.text.toString())
        assertEquals("Edit", activity.findViewById<TextView>(R.id.title).text)

        input.setText("Write a poem about the sea")
        activity.findViewById<View>(R.id.sendButton).performClick() // the chat's route is hidden
        ShadowLooper.idleMainLooper()
        // One request after sending the edited prompt.
        assertEquals(1, routes())
        activity.findViewById<View>(R.id.cancel_button).performClick() // the chat with no prompt
        ShadowLooper.idleMainLooper()
        // Cancel asks for a route too, so the count becomes 2 rather than the screen simply
        // closing.
        assertEquals(2, routes())

        // The navigation button is found as the toolbar's only ImageButton child; single() fails
        // if the toolbar holds none or several.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(activity.isFinishing)
        // The back arrow both finishes the activity and sets RESULT_OK for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
