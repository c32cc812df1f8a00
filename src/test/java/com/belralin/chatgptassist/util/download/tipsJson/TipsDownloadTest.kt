/*
 * Puts a tips file in a temporary folder and serves it with FileServer, with ResourceHelper's base
 * URLs pointing at that server. The test then clicks the settings' theme-play row twice. The first
 * click, with no tips file in the app's database folder, must fetch the file. The second, once the
 * file exists there, must send no request.
 */
package com.belralin.chatgptassist.util.download.tipsJson

import android.view.View
import app.config.AppPaths
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import resource.ResourceHelper
import server.FileServer
import java.io.File
import java.nio.file.Files

/** The tips file download, as the settings' "theme play" row starts it (ExploreSyncTask kind 14). */
@RunWith(RobolectricTestRunner::class)
class TipsDownloadTest {
    private val folder = Files.createTempDirectory("tips").toFile()

    /**
     * Resets the shared base URLs and removes both copies of the file, so the next test again
     * starts with the file absent.
     */
    @After
    fun clear() {
        ResourceHelper.baseUrl = null
        ResourceHelper.downloadBaseUrl = null
        folder.deleteRecursively()
        File(AppPaths.APP_DATABASE_DIR, "tips_.json").delete()
    }

    @Test
    fun theThemePlayRowDownloadsTheTipsFileOnlyWhenItIsAbsent() {
        File(folder, "tips_.json").writeText("""{"data": []}""")
        FileServer(folder).use { server ->
            ResourceHelper.baseUrl = server.url
            ResourceHelper.downloadBaseUrl = server.url
            val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            val row = activity.findViewById<View>(R.id.settings_themePlay)
            row.performClick()
            // The request is made off the main thread, so this polls for up to 5 s.
            repeat(50) { if (server.requests.isEmpty()) Thread.sleep(100) }
            // no language applied: the name takes the hidden default (""), and the folder's name is hidden too
            assertEquals(listOf("/tips_.json"), server.requests)
            ShadowLooper.idleMainLooper()
            // The click also asks the router for a page that no activity answers.
            assertEquals(1, ShadowLog.getLogsForTag("Butterfly").count { it.msg == "no activity registered for route ''" })

            // Creates the file where the row looks for it, so the next click finds it present.
            File(AppPaths.APP_DATABASE_DIR, "tips_.json").writeText("{}")
            Thread.sleep(310) // the row takes one click each 300 ms
            row.performClick()
            // Gives a request that should not happen time to arrive before the count is checked.
            Thread.sleep(500)
            assertEquals(1, server.requests.size)
        }
    }
}
