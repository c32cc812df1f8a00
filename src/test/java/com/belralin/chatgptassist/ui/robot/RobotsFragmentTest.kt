/*
 * Tests for the personas tab, placed in a host through TabHost at a phone-sized qualifier so that
 * several rows are laid out. place() waits until the list shows rows, and persona() picks a row's
 * start_img by its index among the laid-out children. Each test records TabHost.routes() before
 * acting and expects one more per page opened. MyMMKV's ad time control set to 0 lets an
 * interstitial show, while the current time puts clicks inside the pause between ads.
 */
package com.belralin.chatgptassist.ui.robot

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.RobotContent
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.TabHost
import testing.TabHost.click
import testing.TabHost.routes
import testing.TabHost.until

/** The personas tab in MainActivity's container; a phone-sized screen shows the list below the header. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RobotsFragmentTest {
    @After
    fun close() = TabHost.close()

    /**
     * until polls until the RecyclerView has more than one child, so tests never click rows that
     * are not yet bound.
     */
    private fun place(): RobotsFragment = TabHost.place(RobotsFragment()).also { fragment ->
        until { fragment.requireView().findViewById<RecyclerView>(R.id.rc_robot).childCount > 1 }
    }

    private fun persona(fragment: RobotsFragment, index: Int): View =
        fragment.requireView().findViewById<RecyclerView>(R.id.rc_robot).getChildAt(index).findViewById(R.id.start_img)

    @Test
    fun theListShowsThePersonasWithTheirTitles() {
        val fragment = place()
        val items = fragment.mAdapter!!.currentList
        // Types 7, 8 and 9 come first and are the only ones with status 1, and every title equals
        // RobotContent.getRobotTitle of its type.
        assertEquals(listOf(7, 8, 9, 1, 2, 3, 4, 5, 6), items.map { it.type })
        assertEquals(items.map { RobotContent.getRobotTitle(it.type) }, items.map { it.title })
        assertEquals(listOf(1, 1, 1, 0, 0, 0, 0, 0, 0), items.map { it.status })
    }

    @Test
    fun aPersonaOpensItsChatOnceTheInterstitialIsClosed() {
        val fragment = place()
        MyMMKV.setInterstitialAdAndNativeAdTimeControl(0)
        val before = routes()
        click(persona(fragment, 0))
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        // While the ad is showing, no route is requested; the chat opens only after the ad is
        // dismissed.
        assertEquals(before, routes())

        ad.dismiss()
        until { routes() > before }
        assertEquals("the chat's route is hidden", before + 1, routes())

        // the closed ad started the 20 s pause: the next persona opens at once
        click(persona(fragment, 1))
        // The latest dialog is still the first ad, so no new ad was shown and the route was
        // requested at once.
        assertSame(ad, ShadowDialog.getLatestDialog())
        assertEquals(before + 2, routes())

        // back from the chat, the next persona's ad leads to its chat again
        TabHost.leaveAndReturn()
        MyMMKV.setInterstitialAdAndNativeAdTimeControl(0)
        click(persona(fragment, 2))
        val next = ShadowDialog.getLatestDialog()
        assertTrue(next !== ad && next.isShowing)
        next.dismiss()
        until { routes() > before + 2 }
        assertEquals(before + 3, routes())
    }

    @Test
    fun theHeaderSettingsAndVipAnimationAskForTheirHiddenRoutes() {
        val fragment = place()
        // The current time places the clicks inside the ad pause, so each header view asks for its
        // route directly.
        MyMMKV.setInterstitialAdAndNativeAdTimeControl(System.currentTimeMillis())
        val before = routes()
        for (id in listOf(R.id.include_image_create, R.id.jump_setting, R.id.vipLog)) {
            click(fragment.requireView().findViewById(id))
        }
        assertEquals(before + 3, routes())
        // nowType stays -1 because none of the header clicks chose a persona.
        assertEquals(-1, fragment.nowType)
    }

    @Test
    fun aVipUserGetsNoInterstitial() {
        MyMMKV.setIsVip(true)
        val fragment = place()
        MyMMKV.setInterstitialAdAndNativeAdTimeControl(0)
        val before = routes()
        click(persona(fragment, 0))
        // A null latest dialog means no dialog was shown in this test at all.
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(before + 1, routes())
    }
}
