/*
 * Tests the background configuration sync against a local FileServer in three ways: started by
 * MainActivity, run directly as ExploreSyncTask(2, null, 9), and fetched through e1_2.this__3 over
 * while__2. DownloadFiles.cacheConfig holds the parsed configuration; once it is set, the listed
 * files are downloaded into AppPaths.getCacheDir(). The @After hook resets both base URLs, the
 * configuration, the test database and the folder, so tests stay independent.
 */
package app.sync

import app.config.AppPaths
import com.belralin.chatgptassist.ui.chat.ExploreSyncTask
import com.belralin.chatgptassist.ui.main.MainActivity
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.util.download.backgound.ConfigureData
import com.belralin.chatgptassist.util.download.backgound.Data
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.paging.while__2
import com.google.gson.Gson
import kotlinx.coroutines.flow.e1_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The background configuration's sync, which the main screen's start runs (AppInitializer). */
@RunWith(RobolectricTestRunner::class)
class CacheSyncerTest {
    private val folder = Files.createTempDirectory("config").toFile()

    @After
    fun clear() {
        ResourceHelper.baseUrl = null
        ResourceHelper.downloadBaseUrl = null
        DownloadFiles.cacheConfig = null
        TestDatabase.clear()
        folder.deleteRecursively()
    }

    /**
     * Installs the test database, starts MainActivity and drains the looper ten times, 100 ms
     * apart, giving background work from the start a fixed time to finish.
     */
    private fun startMainScreen() {
        TestDatabase.install()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        for (i in 0 until 10) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
    }

    @Test
    fun mainScreenStartSyncsTheConfiguredFilesButNeverFetchesTheConfigurationWhoseHiddenNameIsTheCacheFolder() {
        File(folder, "background_configure.json").writeText("""{"ver":1,"data":[{"file_name":"bg.webp","type":1}]}""")
        File(folder, "bg.webp").writeText("bg")
        FileServer(folder).use { server ->
            ResourceHelper.baseUrl = server.url
            ResourceHelper.downloadBaseUrl = server.url
            MyMMKV.firstJoin = false
            startMainScreen()
            // the configuration "exists" (its name is hidden): it is read from the folder, which fails, and nothing is fetched
            assertNull(DownloadFiles.cacheConfig)
            assertEquals(emptyList<String>(), server.requests.filter { "background_configure" in it || "bg.webp" in it })

            // given the configuration, the next start brings its files into the cache folder
            DownloadFiles.cacheConfig = ConfigureData(1, listOf(Data("bg.webp", 1)))
            startMainScreen()
            assertEquals("bg", File(AppPaths.getCacheDir(), "bg.webp").readText())
            assertFalse(server.requests.any { "background_configure" in it })
        }
    }

    @Test
    fun theConfiguredFilesComeDownIntoTheCacheFolderAndAFailedOneIsLogged() {
        File(folder, "bg1.webp").writeText("one")
        File(folder, "bg2.webp").writeText("two")
        FileServer(folder).use { server ->
            ResourceHelper.downloadBaseUrl = server.url
            // Three entries, only two of which exist on the server, so one request fails.
            DownloadFiles.cacheConfig = ConfigureData(1, listOf(Data("bg1.webp", 1), Data("bg2.webp", 2), Data("gone.webp", 3)))
            val events = FirebaseAnalytics.instance.events
            val before = events.size
            // Runs the sync in the test's own coroutine scope, so runBlocking returns only after
            // all three requests have ended.
            runBlocking { ExploreSyncTask(2, null, 9).invoke(this) }
            assertEquals(setOf("bg1.webp", "bg2.webp", "gone.webp"), server.requests.map { it.trim('/') }.toSet())
            assertEquals("one", File(AppPaths.getCacheDir(), "bg1.webp").readText())
            assertEquals("two", File(AppPaths.getCacheDir(), "bg2.webp").readText())
            assertFalse(File(AppPaths.getCacheDir(), "gone.webp").exists())
            // Only the failed gone.webp adds an event; the two good downloads log none.
            assertEquals(1, events.size - before) // the failed request's event
        }
    }

    @Test
    fun theConfigurationIsFetchedIntoItsFileAndTheFetchEnds() {
        File(folder, "background_configure.json").writeText("""{"ver":2,"data":[{"file_name":"bg.webp","type":1}]}""")
        val cache = Files.createTempDirectory("cache").toFile()
        FileServer(folder).use { server ->
            ResourceHelper.baseUrl = server.url
            // The fetch's flow emits true once configure.json is written into the given cache
            // folder.
            val fetched = runBlocking { withTimeout(10_000) { e1_2.this__3(while__2(cache, "configure.json", null, 15)).first() } }
            assertEquals(true, fetched)
        }
        assertEquals(2, Gson().fromJson(File(cache, "configure.json").readText(), ConfigureData::class.java).version)
        // the server gone: the fetch fails, and its flow ends with nothing
        val failed = runBlocking { withTimeout(10_000) { e1_2.this__3(while__2(cache, "again.json", null, 15)).toList() } }
        assertEquals(emptyList<Any?>(), failed)
        cache.deleteRecursively()
    }
}
