/*
 * Drives the preset-resource download through MainActivity's start and through a direct call, with
 * a local FileServer serving files from a temporary folder. The statuses persist as JSON in
 * MyMMKV.downloadStatusOfThePresetResource as a DownloadResource: a version plus one
 * DownloadStatus per file, where status 2 marks a stored file and 0 a pending one. The tests check
 * which files are requested, how many requests are in flight at once, and how a stored older
 * version resets the list.
 */
package androidx.appcompat.widget

import androidx.lifecycle.for__2
import app.config.AppPaths
import com.belralin.chatgptassist.ui.main.MainActivity
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.util.download.data.DownloadResource
import com.belralin.chatgptassist.util.download.data.DownloadStatus
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import resource.ResourceHelper
import server.FileServer
import testing.TestDatabase
import java.io.File
import java.nio.file.Files

/** The preset resources: their statuses in MyMMKV, the version step, and the downloads three at a time. */
@RunWith(RobolectricTestRunner::class)
class PresetResourceDownloadTest {
    /**
     * One temporary folder per test instance; clear deletes it and resets the download URL and
     * test database, so no test sees another's server.
     */
    private val folder = Files.createTempDirectory("preset").toFile()

    @After
    fun clear() {
        ResourceHelper.downloadBaseUrl = null
        TestDatabase.clear()
        folder.deleteRecursively()
    }

    private fun statuses(): DownloadResource =
        Gson().fromJson(MyMMKV.downloadStatusOfThePresetResource, DownloadResource::class.java)

    @Test
    fun mainScreenStartSavesTheStatusesAndAsksForEachFileUntilTheHiddenNames() {
        FileServer(folder).use { server ->
            ResourceHelper.downloadBaseUrl = server.url
            MyMMKV.firstJoin = false
            TestDatabase.install()
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // Polls up to 50 times, 100 ms apart, until four requests arrive, because the
            // downloads run off the main thread.
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper()
                if (server.requests.size >= 4) break
                Thread.sleep(100)
            }
            // the four file names are hidden: each request names the folder itself, and none is marked downloaded
            assertEquals(List(4) { "" }, server.requests.map { it.trim('/') })
            assertEquals(1, statuses().version)
            assertEquals(List(4) { DownloadStatus("", 0) }, statuses().data)
        }
    }

    @Test
    fun onlyThePendingFilesComeDownThreeAtATimeEachMarkedOnArrivalAndANewVersionStartsOver() {
        val names = listOf("a.webp", "b.webp", "c.webp", "d.webp", "e.webp")
        names.dropLast(1).forEach { File(folder, it).writeText("file $it") }
        FileServer(folder).use { server ->
            server.latencyMillis = 500
            ResourceHelper.downloadBaseUrl = server.url
            // The downloader is given all five names through try__3, but the folder holds only the
            // first four.
            val downloader = continue__2(22).apply { try__3 = lazy { names } }
            // as the main screen's start runs it (ExploreSyncTask kind 5)
            fun download() = runBlocking { withContext(Dispatchers.IO, for__2(downloader, null, 15)) }

            // a.webp starts at status 2, so it is skipped and four requests go out; with 500 ms
            // latency each, the peak count shows that at most three run together.
            MyMMKV.downloadStatusOfThePresetResource =
                Gson().toJson(DownloadResource(1, names.map { DownloadStatus(it, if (it == "a.webp") 2 else 0) }))
            download()
            assertEquals(names.drop(1).toSet(), server.requests.map { it.trim('/') }.toSet())
            assertEquals(3, server.peakInFlight)
            assertEquals(listOf(2, 2, 2, 2, 0), statuses().data!!.map { it.status }) // e.webp is not served
            assertEquals("file c.webp", File(AppPaths.assetDir.value, "c.webp").readText())

            // statuses of an older version are replaced: every file is pending again
            server.requests.clear()
            // Version 0 is below 1, so the stored list is dropped even though every entry says 2,
            // and all five names are asked for again.
            MyMMKV.downloadStatusOfThePresetResource = Gson().toJson(DownloadResource(0, names.map { DownloadStatus(it, 2) }))
            download()
            assertEquals(names.toSet(), server.requests.map { it.trim('/') }.toSet())
            assertEquals(1, statuses().version)
            assertTrue(statuses().data!!.take(4).all { it.status == 2 })
        }
    }
}
