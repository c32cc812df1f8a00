/*
 * Drives the image screen under Robolectric through its intent extra, input panel, list and back
 * key, and checks the results in MyMMKV, the view model's status, ChatHistory, the router's log
 * and the shadow content resolver. Errors thrown on the main thread are collected in a shared list
 * instead of failing the test, so a coroutine's SQLiteException shows how far a piece of work got.
 * Each test calls start, which builds the activity and waits in settle until its start-up errors
 * stop arriving; tearDown closes it and puts the thread's own handler back. The last test runs the
 * daily throttle alone on MainScope, advancing its delays by idling the main looper.
 */
package com.belralin.chatgptassist.ui.chatpicture

import ads.InterstitialManager
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.for__2
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.base.GuideItemWithTitle
import app.chat.adapter2.ChatAdapter
import app.chat.adapter2.ImageItemViewHolder
import app.chat.store.Message2
import app.chat2.ChatHistory
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import testing.TestDatabase
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tasks.CreateImageAction
import timecycle.FetchListener

/**
 * The image screen, started from its manifest entry as `am start -n` would. The app's four extras
 * (robot, ad rule, join type, room) share one hidden key, so one value stands for all of them: each
 * test passes the app's value for the job it checks. The database's name and schema are hidden: the
 * tests hand the app an in-memory database, and its writes stop at the schema.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPictureActivityTest {
    private val mainThread = Thread.currentThread()
    /**
     * Kept so tearDown can restore the thread's previous handler after every test.
     */
    private val handler = mainThread.uncaughtExceptionHandler
    /**
     * Filled by the handler set in setUp; tests clear it before the step they check, so errors
     * from start do not count for that step.
     */
    private val uncaught = mutableListOf<Throwable>()
    /**
     * Null until start runs; start overwrites it, so a test that starts a second screen closes the
     * first itself.
     */
    private var screen: ActivityController<ChatPictureActivity>? = null

    @Before
    fun setUp() {
        // Set before the database and the screen exist, so failures of the screen's coroutines on
        // this thread are recorded here.
        mainThread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        TestDatabase.install()
        // The host's part: a device creates the manifest's providers (Picasso's) at start, Robolectric on first use.
        RuntimeEnvironment.getApplication().contentResolver
            .acquireContentProviderClient("com.belralin.chatgptassist.com.squareup.picasso")
    }

    @After
    fun tearDown() {
        // The safe call skips closing when the test failed before any start.
        screen?.close()
        mainThread.uncaughtExceptionHandler = handler
        TestDatabase.clear()
    }

    /**
     * Builds through setup, which takes the activity through create, start and resume, and returns
     * only after settle.
     */
    private fun start(extra: Int): ChatPictureActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatPictureActivity::class.java).putExtra("", extra)
        screen = Robolectric.buildActivity(ChatPictureActivity::class.java, intent).setup()
        return screen!!.get().also { settle() }
    }

    /** Runs the main looper while the database's threads answer. */
    private fun drain() = repeat(20) { Thread.sleep(25); ShadowLooper.idleMainLooper() }

    /** Drains until the start's database work, which stops at the hidden schema, has stopped failing. */
    private fun settle() {
        // Waits up to 10 s for the start's SQLiteException; the result is ignored, so a start that
        // never fails still returns.
        stoppedAtTheSchema()
        // Starting at -1 makes the loop drain at least once; e.g. with 1 error, a drain that
        // brings it to 3 and a second that adds none end the loop.
        var seen = -1
        while (seen != uncaught.size) { seen = uncaught.size; drain() }
    }

    private fun send(activity: ChatPictureActivity, prompt: String) {
        activity.binding.drawerPanel.inputEdit.setText(prompt)
        activity.binding.drawerPanel.sendButton.performClick()
        drain()
    }

    private fun routerFoundNoRoute() =
        ShadowLog.getLogsForTag("Butterfly").any { it.msg == "no activity registered for route ''" }

    /** The hidden schema stopped the screen's work (the uncaught error of its coroutine), within 10 s. */
    private fun stoppedAtTheSchema(): Boolean {
        val end = System.currentTimeMillis() + 10_000
        // Each drain sleeps about 0.5 s (20 × 25 ms), so the 10 s limit allows about 20 passes;
        // the check after the loop returns false on a timeout.
        while (uncaught.none { it is SQLiteException } && System.currentTimeMillis() < end) drain()
        return uncaught.any { it is SQLiteException }
    }

    private fun showRows(activity: ChatPictureActivity, vararg rows: Message2) {
        val page = PagingData.from(rows.map { GuideItemWithTitle(it, 0) as Any })
        // the screen's own pager may hand over its (failed) page after the test's: the last one given shows
        repeat(5) {
            // The cast gives submitData on ChatAdapter; submitting only while the count differs
            // stops once the test's rows are the ones shown.
            if (activity.chatAdapter.itemCount != rows.size) activity.lifecycleScope.launch { (activity.chatAdapter as ChatAdapter).submitData(page) }
            drain()
        }
        // Measuring and laying out at 1080 × 1920 gives the list bounds, so it creates the view
        // holders that the tests look up by position.
        activity.binding.recyclerView.run { measure(0, 0); layout(0, 0, 1080, 1920) }
    }

    @Test
    fun generateIsForVipOnlyOthersGoToTheSubscriptionRoute() {
        val activity = start(-1)
        send(activity, "a cat")

        // A non-VIP send asks the router for a route it can't resolve, so nothing starts, status
        // stays null and the prompt is kept.
        assertTrue(routerFoundNoRoute())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(activity.mViewModel.status.value)
        assertEquals("a cat", activity.binding.drawerPanel.inputEdit.text.toString())
    }

    @Test
    fun generateAsVipStopsWhereItsImageRowIsStored() {
        MyMMKV.setIsVip(true)
        MyMMKV.setFirstUseCreatePicture(false)
        val activity = start(-1)
        // Dropping the start's errors means stoppedAtTheSchema can only succeed on an error raised
        // after the send.
        uncaught.clear()
        send(activity, "a cat")

        assertEquals(-1, activity.mViewModel.status.value)
        assertEquals("", activity.binding.drawerPanel.inputEdit.text.toString())
        assertTrue(stoppedAtTheSchema())
    }

    @Test
    fun firstUseStartsWithTheExampleMessagesUntilTheHiddenSchema() {
        val activity = start(-1)

        assertEquals(listOf(activity.getString(R.string.prompt_create_image)), ChatHistory.messages.map { it.content })
        assertTrue(stoppedAtTheSchema())
        assertTrue(MyMMKV.isFirstUseCreatePicture())
    }

    /**
     * The album is the host's: Robolectric's media store refuses the generic image type (any image) that
     * the save gives its new entry, so the save stops at the album's insert.
     */
    @Test
    fun previewAnImageLargeAndSaveItToTheAlbum() {
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "cat.png")
        // A real 8 × 8 PNG in the cache gives the row a file that the preview and the save can
        // read.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = start(-1)
        showRows(activity, Message2("a cat", System.currentTimeMillis(), 2, 1, 0, 0, image.path, -1))
        // This cast holds only because the row above binds as an ImageItemViewHolder.
        val row = activity.binding.recyclerView.findViewHolderForAdapterPosition(0) as ImageItemViewHolder
        val album = shadowOf(activity.contentResolver).insertStatements
        uncaught.clear()

        row.binding.pageLayout.performClick()
        drain()
        val preview = activity.binding.topContainer
        assertEquals(View.VISIBLE, preview.visibility)
        preview.findViewById<View>(R.id.img_save).performClick()
        drain()
        assertEquals(MediaStore.AUTHORITY, album.single().uri.authority)
        assertTrue(album.single().uri.path!!.endsWith("/images/media"))
        assertTrue(uncaught.single { it !is SQLiteException }.message!!.contains("image/*"))

        preview.findViewById<View>(R.id.img_close).performClick()
        assertEquals(View.GONE, preview.visibility)
        // This save runs from the row without the preview, and its insert brings the count to 2.
        row.binding.nextLayout.performClick()
        drain()
        assertEquals(2, album.size)
    }

    @Test
    fun tokenOverPanelLeadsToTheSubscriptionRoute() {
        val activity = start(0)
        val panel = activity.binding.searchContainer
        assertEquals(View.VISIBLE, panel.visibility)
        assertTrue(panel.findViewById<View>(R.id.change_to_activity) != null)

        // The click goes to child 0; change_to_activity is only checked to exist.
        panel.getChildAt(0).performClick()
        assertTrue(routerFoundNoRoute())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun examplesOfTheCardAreMadeForVipOnly() {
        val activity = start(-1)
        showRows(activity, Message2("", System.currentTimeMillis(), 6, 2, 0, 0, "", -1))
        val example = activity.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.iv_background_click_2)
        uncaught.clear()

        example.performClick()
        drain()
        // For a non-VIP user the example changes status without an error, so no database work
        // starts.
        assertEquals(0, activity.mViewModel.status.value)
        assertTrue(uncaught.isEmpty())

        MyMMKV.setIsVip(true)
        Thread.sleep(300)
        example.performClick()
        drain()
        assertEquals(-1, activity.mViewModel.status.value)
        assertTrue(stoppedAtTheSchema())
    }

    @Test
    fun leavingWithTheAdFlagShowsTheInterstitialFirstThenLeaves() {
        // Reset so no manager from an earlier test carries over.
        InterstitialManager.instance = null
        val activity = start(1)
        activity.findViewById<View>(R.id.back_in_chatBot).performClick()
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        assertFalse(activity.isFinishing)
        ad.dismiss()
        ShadowLooper.idleMainLooper()
        // The screen finishes only after the dialog is dismissed and the looper runs what its
        // closing posted.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun whileAnImageIsMadeTheFirstBackKeyOnlyWarns() {
        MyMMKV.setIsVip(true)
        val activity = start(-1)
        send(activity, "a cat")
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)

        // The VIP send leaves an image under way: the first press returns true, so the key is used
        // up, and the same event again finishes the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertFalse(activity.isFinishing)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNewDayStartsTheDailyImageCountAgain() {
        val today = FetchListener.getTimeCycle().toInt()
        // With today's cycle already stored, start keeps the count of 4.
        MyMMKV.setCreateImageTimeCycle(today)
        MyMMKV.setOneDayCreateImageNumberForTimes(4)
        start(-1)
        assertEquals(4, MyMMKV.getOneDayCreateImageNumberForTimes())

        // Closed here because start replaces screen without closing the old one.
        screen!!.close()
        // One cycle earlier: start resets the count to 0 and stores today's cycle.
        MyMMKV.setCreateImageTimeCycle(today - 1)
        start(-1)
        assertEquals(0, MyMMKV.getOneDayCreateImageNumberForTimes())
        assertEquals(today, MyMMKV.getCreateImageTimeCycle())
    }

    /** The daily throttle (`limitImageCreation`): the first three images of a day come at once, then each waits longer. */
    @Test
    fun theDailyThrottleWaitsLongerWithEachImageOfTheDay() {
        // Images made today and the wait expected: 2 go at once, 3 wait 15 s, 4 wait 30 s, and
        // from 5 on the wait stays at 45 s, so 8 also waits 45 s.
        for ((made, wait) in listOf(2 to 0L, 3 to 15_000L, 4 to 30_000L, 5 to 45_000L, 8 to 45_000L)) {
            MyMMKV.setOneDayCreateImageNumberForTimes(made)
            var toldToWait = false
            // The CreateImageAction block only records that a wait was announced; for__2 with 4
            // runs as the throttle inside MainScope.
            val throttle = MainScope().launch { for__2(CreateImageAction { toldToWait = true }, 4).invoke(this) }
            ShadowLooper.idleMainLooper()
            if (wait > 0) {
                // One millisecond short of the wait leaves the job suspended, and the last
                // millisecond ends its delay, so each wait is checked to the millisecond.
                ShadowLooper.idleMainLooper(wait - 1, TimeUnit.MILLISECONDS)
                assertTrue(throttle.isActive)
                ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
            }
            assertTrue(throttle.isCompleted)
            // The block runs only when a wait applies.
            assertEquals(wait > 0, toldToWait)
        }
    }
}
