/*
 * Drives the complaint screen under Robolectric, starting it with an int extra as its manifest
 * entry would be started. Loading the messages throws on the main thread, so the test swaps in an
 * uncaught-exception handler that records the throwable instead of failing the run, and tearDown
 * puts the old handler back. It then checks that the tag marks behave as a single choice. Finally
 * it checks that sending builds a chooser around a mail intent whose report joins the chosen tag's
 * label and the typed text, and that the screen then finishes.
 */
package com.belralin.chatgptassist.ui.complaint

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belralin.chatgptassist.R
import com.google.android.material.textfield.TextInputEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Reporting an assistant's reply, from the screen's manifest entry with the reply's number (its key is hidden: ""). */
@RunWith(RobolectricTestRunner::class)
class ComplaintTagActivityTest {
    /**
     * Captured when the test instance is built; under the Robolectric runner this is the main
     * thread that runs the activity's posted work.
     */
    private val mainThread = Thread.currentThread()
    /**
     * Kept so tearDown can restore it; otherwise the recording handler would outlive this test
     * instance.
     */
    private val handler = mainThread.uncaughtExceptionHandler
    /**
     * Filled by the handler installed in the test; the assertion expects exactly one entry.
     */
    private val uncaught = mutableListOf<Throwable>()

    @After
    fun tearDown() {
        // Runs even when an assertion fails, so a later test on the same thread gets the usual
        // handler back.
        mainThread.uncaughtExceptionHandler = handler
    }

    /**
     * Reads the drawable resource id that Robolectric's shadow recorded when the view's background
     * was inflated, so selected and unselected marks can be told apart without comparing bitmaps.
     */
    private fun mark(activity: ComplaintTagActivity, id: Int) = shadowOf(activity.findViewById<View>(id).background).createdFromResId

    @Test
    fun theMessagesStopAtTheHiddenDatabaseNameAndTheReportGoesToTheMailAppWithItsTagAndText() {
        // Installed before the activity is built, because the failing load already runs during
        // setup().
        mainThread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        val intent = Intent(RuntimeEnvironment.getApplication(), ComplaintTagActivity::class.java).putExtra("", 8)
        val activity = Robolectric.buildActivity(ComplaintTagActivity::class.java, intent).setup().get()
        // loading the two messages stops where the message store is built (the database's name is hidden)
        assertTrue(uncaught.single().message!!.startsWith("Cannot build a database with null or empty name"))
        // The second message view stays empty because loading stopped before any text was set.
        assertEquals("", activity.findViewById<TextView>(R.id.msg_two).text.toString())

        // The two lists are paired by index: clicking tags[i] is expected to turn marks[i] green.
        val tags = listOf(R.id.group_1, R.id.group_2, R.id.group_3, R.id.group_4, R.id.group_5)
        val marks = listOf(R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5)
        activity.findViewById<View>(tags[3]).performClick()
        // After the tap on index 3, only that mark is vip_green_ok and the other four show
        // ic_talk_click_not.
        assertEquals(List(5) { if (it == 3) R.drawable.vip_green_ok else R.drawable.ic_talk_click_not }, marks.map { mark(activity, it) })
        activity.findViewById<View>(tags[1]).performClick()
        // The second tap moves the single green mark to index 1 and clears index 3, so the choice
        // replaces the previous one rather than adding to it.
        assertEquals(List(5) { if (it == 1) R.drawable.vip_green_ok else R.drawable.ic_talk_click_not }, marks.map { mark(activity, it) })

        activity.findViewById<TextInputEditText>(R.id.input_text).setText("It made up a quote.")
        activity.findViewById<View>(R.id.bv_send).performClick()
        // Runs the work posted by the send click before the started activity is read.
        ShadowLooper.idleMainLooper()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // the mail intent's action, address and extra keys are hidden: it keeps the last extra, the report
        val report = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra("")
        // The expected report puts the typed text right after this label, with no separator
        // between them.
        val tag = activity.findViewById<TextView>(R.id.tv_2).text
        assertEquals(
            "[ChatBot] \n\n\nDevice: Android\n\n\nChat content:\nuser: none\n: none\n\n\nComplaint type:\n${tag}It made up a quote.",
            report
        )
        // Sending the report also finishes the complaint screen.
        assertTrue(activity.isFinishing)
    }
}
