package com.belralin.chatgptassist.ui.chat

import ads.InterstitialManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.base.GuideItem
import app.chat.adapter.UserViewHolder
import app.chat.store.Message2
import app.chat2.ChatHistory
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.pay.PayAndAddTokenActivity
import com.belralin.chatgptassist.util.MyMMKV
import cycle.CycleHelper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.TestDatabase

/**
 * The chat screen, started from its manifest entry as `am start -n` would. The app's extras (talk
 * type, join type, prompt, ad rule, explore entry) share one hidden key, and every caller puts an int
 * last, so one int stands for all of them. The database's name and schema are hidden: the tests hand
 * the app an in-memory database, and its reads and writes stop at the schema; rows that the list
 * would read are handed to its adapter.
 */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private val mainThread = Thread.currentThread()
    private val handler = mainThread.uncaughtExceptionHandler
    private val uncaught = mutableListOf<Throwable>()
    private val screens = mutableListOf<ActivityController<ChatActivity>>()

    @Before
    fun setUp() {
        mainThread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        TestDatabase.install()
    }

    @After
    fun tearDown() {
        screens.forEach { it.destroy() }
        mainThread.uncaughtExceptionHandler = handler
        TestDatabase.clear()
    }

    /** Starts the screen; its start (the request history) stops at the schema first. */
    private fun start(extra: Int = 0): ChatActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("", extra)
        val screen = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().also { screens += it }
        return screen.get().also { drain(); stoppedAtTheSchema(); uncaught.clear() }
    }

    /** Runs the main looper while the database's threads answer. */
    private fun drain() = repeat(20) { Thread.sleep(25); ShadowLooper.idleMainLooper() }

    /** Whether the hidden schema stopped the screen's work (the uncaught error of its coroutine). */
    private fun stoppedAtTheSchema(): Boolean {
        repeat(200) { if (uncaught.any { it is SQLiteException }) return true; Thread.sleep(25); ShadowLooper.idleMainLooper() }
        return false
    }

    private fun routerFoundNoRoute() =
        ShadowLog.getLogsForTag("Butterfly").any { it.msg == "no activity registered for route ''" }

    private fun input(activity: ChatActivity) = activity.binding.drawerPanel.inputEdit.text.toString()

    private fun send(activity: ChatActivity, text: String) {
        activity.binding.drawerPanel.inputEdit.setText(text)
        activity.binding.drawerPanel.sendButton.performClick()
        drain()
    }

    /** Shows [rows] as the list would once the database gave them. */
    private fun showRows(activity: ChatActivity, vararg rows: Message2): RecyclerView {
        // the rows as the database's page would hand them: loaded, both ends reached
        val loaded = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(true), LoadState.NotLoading(true))
        val page = PagingData.from(rows.mapIndexed { i, m -> GuideItem(m.also { it.sequence = i + 1 }) as Any }, loaded)
        // the screen's own pager may hand over its (failed) page after the test's: the last one given shows
        repeat(5) {
            if (activity.chatAdapter.itemCount != rows.size) activity.lifecycleScope.launch { activity.chatAdapter.submitData(page) }
            drain()
        }
        return activity.binding.feedRecycler.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
    }

    /** A row: [who] 1 the user's, 2 a reply, 3 an error, 4 refused by the content policy, 5 the examples. */
    private fun row(text: String, who: Int, state: Int = 2) = Message2(text, System.currentTimeMillis(), who, state, 0, 0)

    private fun RecyclerView.rowView(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /** Scrolls the list a little, as a finger would, so that its scroll listeners run. */
    private fun scrollUp(list: RecyclerView) {
        list.scrollToPosition(0)
        list.smoothScrollBy(0, 10)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))

    @Test
    fun theScreenStartsAndStopsAtTheHiddenDatabaseName() {
        TestDatabase.clear()
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("", 0)
        screens += Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        drain()

        assertTrue(screens[0].get().binding.drawerPanel.inputEdit.isShown)
        assertTrue(uncaught.any { it.message.orEmpty().startsWith("Cannot build a database with null or empty name") })
    }

    @Test
    fun theStartPutsTheRobotsSystemPromptFirstOnce() {
        val activity = start()
        val prompt = activity.getString(R.string.set_default_values_for_the_system)
        assertEquals(listOf(prompt), ChatHistory.messages.map { it.content })

        // The keyboard goes up and down: the history is not asked for again
        activity.keyBoardStateFlow.value = true
        drain()
        activity.keyBoardStateFlow.value = false
        drain()
        send(activity, "hello")
        assertEquals(listOf(prompt, "hello"), ChatHistory.messages.map { it.content })
    }

    @Test
    fun leavingWithTheAdFlagShowsTheInterstitialToNonVipUsersFirst() {
        InterstitialManager.instance = null
        val activity = start(1)
        activity.findViewById<View>(R.id.back_in_chatBot).performClick()
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        assertFalse(activity.isFinishing)
        ad.dismiss()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)

        MyMMKV.setIsVip(true)
        val vip = start(1)
        vip.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(vip.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog() === ad)
    }

    @Test
    fun sendAMessageStopsWhereItsReplyRowIsStored() {
        val activity = start()
        send(activity, "hello")

        assertEquals("", input(activity))
        assertEquals("hello", ChatHistory.messages.last().content)
        // The send task counted the message and built its request; storing the reply's row stops it
        assertEquals(1, activity.chatViewModel.messageCounter.value)
        assertTrue(stoppedAtTheSchema())
        assertFalse(activity.chatViewModel.status.value == -1)
    }

    @Test
    fun sendRefusesEmptyTextAndWaitsForTheReplyUnderWay() {
        val activity = start()
        send(activity, "   ")
        assertEquals(activity.getString(R.string.please_enter_content), ShadowToast.getTextOfLatestToast())
        assertEquals(1, ChatHistory.messages.size)

        // While a reply streams in, its stop button shows and nothing more is sent
        activity.chatViewModel.status.value = -1
        assertTrue(activity.findViewById<View>(R.id.close_stream).isShown)
        send(activity, "hello")
        assertEquals(activity.getString(R.string.The_message_is_being_processed), ShadowToast.getTextOfLatestToast())
        assertEquals("hello", input(activity))
        assertEquals(1, ChatHistory.messages.size)
    }

    @Test
    fun advancedModelIsForVipOnlyOthersGoToTheSubscriptionRoute() {
        val activity = start()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ModelDialogFragment })
        assertFalse(MyMMKV.isFirstShowModelDialog())
        val free = activity.findViewById<View>(R.id.cv_0)
        val pro = activity.findViewById<View>(R.id.cv_1)

        pro.performClick()
        assertTrue(routerFoundNoRoute())
        assertEquals(0, activity.model)

        MyMMKV.setIsVip(true)
        Thread.sleep(310)
        pro.performClick()
        assertEquals(1, activity.model)
        assertEquals(1, MyMMKV.nowGPTModel)
        free.performClick()
        assertEquals(0, activity.model)
        assertEquals(0, MyMMKV.nowGPTModel)
    }

    @Test
    fun theAdvancedModelComesBackForVipOnly() {
        MyMMKV.nowGPTModel = 1
        assertEquals(0, start().model)
        MyMMKV.setIsVip(true)
        assertEquals(1, start().model)
    }

    @Test
    fun advancedModelCountsTheVipChatsOfTheDay() {
        MyMMKV.setIsVip(true)
        val activity = start()
        activity.findViewById<View>(R.id.cv_1).performClick()
        val today = CycleHelper.getCycleValue().toInt()

        send(activity, "one")
        assertEquals(today, MyMMKV.vipChatsCycle)
        assertEquals(1, MyMMKV.vipUserNumberOfChats)
        send(activity, "two")
        assertEquals(2, MyMMKV.vipUserNumberOfChats)

        MyMMKV.vipChatsCycle = today - 1
        send(activity, "three")
        assertEquals(today, MyMMKV.vipChatsCycle)
        assertEquals(1, MyMMKV.vipUserNumberOfChats)
    }

    @Test
    fun copyAReplyLongPressItForTheReportRouteAndOpenTheContentPolicy() {
        val activity = start()
        val list = showRows(activity, row("the reply", 2), row("refused", 4))
        val reply = list.rowView(0)

        reply.findViewById<View>(R.id.bottom_versatile).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("the reply", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.Successfully_copied_to_clipboard), ShadowToast.getTextOfLatestToast())

        reply.performLongClick()
        drain()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.performClick()
        assertTrue(routerFoundNoRoute())
        ShadowLog.clear()

        list.rowView(1).findViewById<View>(R.id.bottom_versatile).performClick()
        drain()
        assertTrue(routerFoundNoRoute())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anExampleChipFillsTheInputAndSendsIt() {
        val activity = start()
        val chip = showRows(activity, row("", 5)).rowView(0).findViewById<TextView>(R.id.example_text)

        (chip.parent as View).performClick()
        drain()
        assertEquals(activity.getString(R.string.exampleList_fitness_coach_1), input(activity))
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        drain()
        assertEquals("", input(activity))
        assertEquals(activity.getString(R.string.exampleList_fitness_coach_1), ChatHistory.messages.last().content)
        assertTrue(stoppedAtTheSchema())
    }

    @Test
    fun retryAFailedReplyOrAFailedMessage() {
        val activity = start()
        val list = showRows(activity, row("failed", 3), row("my question", 1, 5))

        // The failed reply's row is deleted before the request goes again: the schema stops it there
        list.rowView(0).findViewById<View>(R.id.btn_retry).performClick()
        assertTrue(stoppedAtTheSchema())
        assertEquals(1, ChatHistory.messages.size)
        uncaught.clear()

        val user = list.rowView(1)
        user.findViewById<View>(R.id.state_fail).performClick()
        drain()
        assertEquals(activity.getString(R.string.Loading), user.findViewById<TextView>(R.id.therightTextView).text.toString())
        assertEquals("my question", ChatHistory.messages.last().content)
        assertTrue(stoppedAtTheSchema())

        // the same row bound again to a message on its way (state 3): its icon sends nothing again
        (list.findContainingViewHolder(user) as UserViewHolder).bind(GuideItem(row("on its way", 1, 3)))
        val sent = ChatHistory.messages.size
        user.findViewById<View>(R.id.state_fail).performClick()
        drain()
        assertEquals("on its way", user.findViewById<TextView>(R.id.therightTextView).text.toString())
        assertEquals(sent, ChatHistory.messages.size)
    }

    @Test
    fun messagesUsedUpOfferMoreMessagesOrVip() {
        MyMMKV.setNowToken(0)
        val activity = start()
        val panel = activity.binding.searchContainer
        assertEquals(View.VISIBLE, panel.visibility)

        send(activity, "hello")
        assertEquals("hello", input(activity))
        assertEquals(1, ChatHistory.messages.size)

        panel.findViewById<View>(R.id.bv_upgrade).performClick()
        assertEquals(PayAndAddTokenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        panel.findViewById<View>(R.id.get_vip).performClick()
        assertTrue(routerFoundNoRoute())
    }

    @Test
    fun theFloatingWindowTakesTheListToItsEndAndKeepsItsPlace() {
        val activity = start()
        val list = showRows(activity, *Array(40) { row("message $it", 1 + it % 2) })
        scrollUp(list)
        val button = activity.findViewById<View>(R.id.slide_img)
        val window = button.parent as View

        // Dragged 100 px left and 50 px up from its place at the bottom end
        touch(button, MotionEvent.ACTION_DOWN, 500f, 1500f)
        touch(button, MotionEvent.ACTION_MOVE, 400f, 1450f)
        touch(button, MotionEvent.ACTION_UP, 400f, 1450f)
        assertEquals(140, MyMMKV.easyWindowX)
        assertEquals(450, MyMMKV.easyWindowY)
        assertEquals(140, (window.layoutParams as FrameLayout.LayoutParams).rightMargin)

        button.performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(list.canScrollVertically(1))
        assertNull(window.parent)

        scrollUp(list)
        val again = activity.findViewById<View>(R.id.slide_img).parent as View
        assertEquals(450, (again.layoutParams as FrameLayout.LayoutParams).bottomMargin)
    }
}
