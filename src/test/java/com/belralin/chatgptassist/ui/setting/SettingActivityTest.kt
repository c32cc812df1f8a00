package com.belralin.chatgptassist.ui.setting

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import app.dialog2.InviteCodeDialog
import app.dialog2.InviteSuccessDialog
import com.belralin.chatgptassist.MyApplication
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The settings screen, started from its manifest entry (its route is hidden). */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private fun start() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /** The requests that the router turned down: each asked for a hidden route (all read ""). */
    private fun routes() = ShadowLog.getLogsForTag("Butterfly").count { it.msg == "no activity registered for route ''" }

    private fun click(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun eachRowAsksTheRouterForItsPageShareBringsUpTheChooserAndBackCloses() {
        val activity = start()
        // privacy, terms, content policy, email (icon and text each), language, the subscription card and its button
        val rows = listOf(
            R.id.imageView21, R.id.privace_tx, R.id.imageView22, R.id.terms, R.id.content_policy,
            R.id.imageView23, R.id.feedback, R.id.settings_language, R.id.get_vip_car, R.id.vip_buy
        )
        rows.forEachIndexed { i, id ->
            click(activity.findViewById(id))
            assertEquals(activity.resources.getResourceEntryName(id), i + 1, routes())
        }

        click(activity.findViewById(R.id.share))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Chatbot", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // the share intent's action, type and extra keys are hidden: it keeps the last text put, the link
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("", share.action)
        assertEquals(
            "Share with a friend: download Chatbothttps://play.google.com/store/apps/details?id=com.belralin.chatgptassist",
            share.getStringExtra("")
        )
        assertTrue(MyApplication.container.lastAdShowTime > 0) // no app-open ad on the way back

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        click((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSubscriptionCardIsHiddenForVipUsers() {
        assertEquals(View.VISIBLE, start().findViewById<View>(R.id.goto_vip).visibility)
        MyMMKV.setIsVip(true)
        assertEquals(View.GONE, start().findViewById<View>(R.id.goto_vip).visibility)
    }

    @Test
    fun anInviteCodeIsComparedWithTheHiddenCodeAndNoEntryPassesIt() {
        val activity = start()
        click(activity.findViewById(R.id.tv_invite_code))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<InviteCodeDialog>().single()
        // the hidden code reads "": neither an empty entry nor any other passes
        for ((i, entry) in listOf("", "FRIEND30").withIndex()) {
            Thread.sleep(310) // the confirm button takes one click each 300 ms
            (dialog.binding!!.previewBottom as TextInputEditText).setText(entry)
            click(dialog.binding!!.previewTop)
            assertEquals(i + 1, ShadowToast.shownToastCount())
            assertEquals("the experience code is incorrect please re enter it", ShadowToast.getTextOfLatestToast())
        }
        assertEquals(0L, MyMMKV.inviteCodeTime)
        assertTrue(dialog.isAdded)
        assertTrue(activity.supportFragmentManager.fragments.none { it is InviteSuccessDialog })
    }
}
