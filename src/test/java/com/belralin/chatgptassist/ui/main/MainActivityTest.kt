/*
 * Tests MainActivity's jobs with an in-memory database installed before each start. These cover
 * the three navigation cards, the retention dialog opened by the back key, and the rating prompt
 * with its VIP and schedule gates. They also cover the update check against a loopback file
 * server, and the first-run flag with its greeting insert. Several checks wait on work from other
 * threads through idleUntil, which polls the main looper. Static state set by a test (the router's
 * registration, the update base URLs, the thread's exception handler) is undone afterwards, in
 * @After or a finally block.
 */
package com.belralin.chatgptassist.ui.main

import android.database.sqlite.SQLiteException
import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dialog.RetentionDialog
import app.dialog2.DialogConfig
import app.dialog2.ScoreGoogleDialog
import app.dialog2.UpgradeDialog
import app.season.butterfly.Butterfly
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import resource.ResourceHelper
import server.FileServer
import testing.TestDatabase
import util.UpdateNotice

/** The main screen's jobs, from MainActivity started as the host starts it, with an in-memory database. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        // Drops the in-memory database so the next start begins empty.
        TestDatabase.clear()
        // Undoes the registration made by the navigation test; unregistering an absent route is
        // harmless to the other tests.
        Butterfly.unregister("")
    }

    private fun start(): MainActivity {
        // Installed before the activity is built, because the activity touches the database during
        // setup.
        TestDatabase.install()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /**
     * Dialogs here are fragments, so they are found among the fragment manager's fragments by
     * type.
     */
    private inline fun <reified T> MainActivity.shown(): List<T> = supportFragmentManager.fragments.filterIsInstance<T>()

    private fun icons(activity: MainActivity) =
        listOf(activity.binding.img1, activity.binding.img2, activity.binding.imv3).map { shadowOf(it.drawable).createdFromResId }

    /** Runs the main looper until [done] holds (work on other threads posts back to it), at most 5 s. */
    private fun idleUntil(done: () -> Boolean) {
        // At most 50 rounds of 100 ms, about 5 s; it returns without failing, so callers assert
        // the condition afterwards.
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun cardsSelectTheirPagesAndTheRouterPlacesThePageInTheFragmentArea() {
        // Registering a plain Fragment for the route lets the router actually place a page, so the
        // fragment area can be inspected.
        Butterfly.register("", Fragment::class.java) // the pages' routes are hidden: all read ""
        val activity = start()
        // At start the chat card is selected: only its icon uses the click drawable.
        assertEquals(listOf(R.drawable.ic_navitaion_robot_not_click, R.drawable.ic_navition_chat_click, R.drawable.ic_history_notclick), icons(activity))
        assertEquals("/", activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.tag)

        activity.binding.cardViewExample.performClick()
        ShadowLooper.idleMainLooper()
        // The example card selects page 1, history selects 3 and chat selects 2; each time only
        // the tapped card's icon switches to its click drawable.
        assertEquals(1, activity.viewModel.selectedPage.getValue())
        assertEquals(listOf(R.drawable.ic_navitaion_robot_click, R.drawable.ic_navition_chat_not_click, R.drawable.ic_history_notclick), icons(activity))

        activity.binding.cardViewHistory.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(3, activity.viewModel.selectedPage.getValue())
        assertEquals(listOf(R.drawable.ic_navitaion_robot_not_click, R.drawable.ic_navition_chat_not_click, R.drawable.ic_history_click), icons(activity))

        activity.binding.cardViewChat.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, activity.viewModel.selectedPage.getValue())
        // After three switches the area holds one fragment, so pages replace each other rather
        // than stacking.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.id == R.id.fragment })
    }

    @Test
    fun backKeyOpensTheRetentionDialogWithItsAdWhereContinueStaysAndExitMovesTheTaskBack() {
        val activity = start()
        // A lone ACTION_DOWN back key is enough to open the dialog.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper()
        val dialog = activity.shown<RetentionDialog>().single()
        // For a non-VIP user the exit dialog carries a loaded native ad.
        assertTrue(dialog.nativeAdHelper!!.hasAd())

        dialog.binding!!.previewTop.performClick() // continue
        ShadowLooper.idleMainLooper()
        assertTrue(activity.shown<RetentionDialog>().isEmpty())
        // "Continue" closes the dialog and leaves the task in front.
        assertFalse(shadowOf(activity).isTaskMovedToBack)

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper()
        activity.shown<RetentionDialog>().single().binding!!.previewRight.performClick() // exit
        ShadowLooper.idleMainLooper()
        assertTrue(activity.shown<RetentionDialog>().isEmpty())
        // "Exit" closes the dialog and moves the task to the back instead of finishing the
        // activity.
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }

    /** Rates with a tap on the [stars]-th star of the rating dialog that the start brought up, then taps "rate". */
    private fun rate(stars: Int): MainActivity {
        // Writes 1L into the next-show slot, a time long past, so the prompt is due on this start.
        DialogConfig.mmkv.super__3(1L, DialogConfig.nextShowKey) // a schedule that is due (all its keys read "")
        val activity = start()
        val dialog = activity.shown<ScoreGoogleDialog>().single()
        val view = dialog.views!!.ratingView
        // A synthetic touch one pixel right of the chosen star's recorded x; starPositions is
        // indexed from 0, hence stars - 1.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.starPositions[stars - 1] + 1f, 1f, 0))
        assertEquals(stars, dialog.rating)
        // The avatar image acts as the "rate" button and closes the dialog.
        dialog.views!!.avatarImage.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.shown<ScoreGoogleDialog>().isEmpty())
        return activity
    }

    @Test
    fun ratingPromptThanksForOneToFourStarsAndOpensTheStorePageForFive() {
        // VIP is set because the gate test shows that a non-VIP start never brings up the prompt.
        MyMMKV.setIsVip(true)
        val low = rate(3)
        assertEquals(app.getString(R.string.Thank_you_for_your_rating), ShadowToast.getTextOfLatestToast())
        // Three stars only thank the user and start no activity.
        assertNull(shadowOf(low).nextStartedActivity)

        val five = rate(5)
        // Five stars open the app's store page through a market: URI built from the package name.
        assertEquals(Uri.parse("market://details?id=" + app.packageName), shadowOf(five).nextStartedActivity.data)
    }

    @Test
    fun theVipFlagGatesTheRatingPromptAndTheExitDialogsAd() {
        DialogConfig.mmkv.super__3(1L, DialogConfig.nextShowKey)
        // The prompt is due, yet it stays hidden for a non-VIP user.
        assertTrue(start().shown<ScoreGoogleDialog>().isEmpty()) // due, but not VIP

        MyMMKV.setIsVip(true)
        val activity = start()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper()
        val dialog = activity.shown<RetentionDialog>().single()
        // For a VIP user the exit dialog has no ad helper, and its ad container stays empty.
        assertNull(dialog.nativeAdHelper)
        assertEquals(0, (dialog.binding!!.previewLeft as android.view.ViewGroup).childCount)
    }

    @Test
    fun ratingScheduleWaitsOnTheFirstVipStart() {
        MyMMKV.setIsVip(true)
        val before = System.currentTimeMillis()
        // The first VIP start shows no prompt even though no schedule was stored.
        assertTrue(start().shown<ScoreGoogleDialog>().isEmpty())
        // the delay and the first-start time share one slot (their keys are hidden): the time is kept
        assertTrue(DialogConfig.mmkv.goto__3(0L, DialogConfig.nextShowKey) >= before)
        // Hence a second start right away still shows no prompt.
        assertTrue(start().shown<ScoreGoogleDialog>().isEmpty())
    }

    @Test
    fun updateCheckStopsWithoutItsServerAndGivenOneShowsTheNoticeThatOpensTheStore() {
        // The update flag is static, so it is reset to keep a previous run's result from
        // suppressing or showing the notice.
        UpdateNotice.hasUpdate = false
        val outcomes = mutableListOf<Boolean>()
        // The Unconfined collector is subscribed before the activity starts, so the check's first
        // emission is recorded as it happens.
        val watch = GlobalScope.launch(Dispatchers.Unconfined) { UpdateNotice.messageFlow.collect { outcomes += it } }
        val unset = start()
        idleUntil { outcomes.isNotEmpty() }
        // Stopped here so later starts in this test do not add to outcomes.
        watch.cancel()
        assertEquals(listOf(false), outcomes) // no update server set: the check fails at URL("")
        // A failed check shows no notice.
        assertTrue(unset.shown<UpgradeDialog>().isEmpty())

        // the update server: the loopback file server, serving an update file at the path the check asks for
        val root = java.io.File(app.cacheDir, "update").apply { java.io.File(this, "android").mkdirs() }
        java.io.File(root, "android/updateJson.json").writeText(
            """{"version":"9.1","os_name":"android","force_update_below_version":"","force_update_versions":[],
            "messages":[{"language":"xx","content":"Other"},{"language":"en","content":"Faster answers"}]}"""
        )
        // Serves files under root over a loopback address; it is closed in finally even when an
        // assertion fails.
        val server = FileServer(root)
        try {
            ResourceHelper.baseUrl = server.url
            // Both base URLs point at the server and are reset to null afterwards, since they are
            // static.
            ResourceHelper.updateBaseUrl = server.url
            val activity = start()
            idleUntil { activity.shown<UpgradeDialog>().isNotEmpty() }
            // The check asked for the update file at this path on the server.
            assertTrue("/android/updateJson.json" in server.requests) // its folder name is hidden
            val binding = activity.shown<UpgradeDialog>().single().binding!!
            assertEquals("9.1", (binding.statusIcon as TextView).text.toString())
            // The message whose language is "en" is shown rather than the first entry, so the
            // entry is picked by language and not by order.
            assertEquals("Faster answers", (binding.icon as TextView).text.toString())

            (binding.messageText as TextView).performClick()
            // Tapping the notice's message closes it and opens the store page.
            ShadowLooper.idleMainLooper()
            assertTrue(activity.shown<UpgradeDialog>().isEmpty())
            // Unlike the rating prompt, this link is a play.google.com https URL built from the
            // package name.
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName),
                shadowOf(activity).nextStartedActivity.data)
        } finally {
            server.close()
            ResourceHelper.baseUrl = null
            ResourceHelper.updateBaseUrl = null
        }
    }

    @Test
    fun firstRunStoresTheRobotsGreetingsOnceAndStopsAtTheHiddenSchema() {
        val thrown = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Exceptions thrown on this thread are recorded so the expected SQLiteException does not
        // fail the run.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val activity = start()
            // Waits for both the failed insert and the download states, which finish independently
            // of each other.
            idleUntil { thrown.any { it is SQLiteException } && MyMMKV.getDownloadStatusOfThePresetResource().isNotEmpty() }
            // The stored first-run flag is cleared even though the greetings' insert fails.
            assertFalse(MyMMKV.firstJoin)
            assertEquals(false, activity.viewModel.isFirstJoin.getValue())
            assertTrue(thrown.any { it is SQLiteException }) // the greetings' insert, where the schema is hidden
            // every start also runs the preset-resource download (ExploreSyncTask kind 5), which records its states
            assertTrue(MyMMKV.getDownloadStatusOfThePresetResource().isNotEmpty())

            // a later start reads the cleared flag, so its view model does not run the first-run work again
            assertEquals(false, start().viewModel.isFirstJoin.getValue())
        } finally {
            // The original handler is restored in finally so later tests are not affected by this
            // one's recorder.
            thread.uncaughtExceptionHandler = handler
        }
    }
}
