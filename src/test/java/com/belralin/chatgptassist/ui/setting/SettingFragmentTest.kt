package com.belralin.chatgptassist.ui.setting

import com.belralin.chatgptassist.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TabHost

/**
 * The settings page's code names its layout and views by number, from another build of the app: here
 * 2131492944 is the subscription offer dialog's layout (R.layout.dialog_vip_sub_quit), which lacks the
 * page's views, so the page stops as it is placed, naming the first view it misses.
 */
@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    @After
    fun close() = TabHost.close()

    @Test
    fun thePageStopsAtItsLayoutNumber() {
        assertEquals(R.layout.dialog_vip_sub_quit, 2131492944)
        val page = SettingFragment()
        val error = assertThrows(NullPointerException::class.java) { TabHost.place(page) }
        assertEquals("com.belralin.chatgptassist:id/Dividing_line_1", error.message)
        // the host would place the page again at its next change: it is taken out
        page.parentFragmentManager.beginTransaction().remove(page).commitNowAllowingStateLoss()
    }
}
