package com.belralin.chatgptassist.ui.galberex

import android.content.Intent
import android.view.View
import app.config.AppPaths
import app.example.LifeExampleTopic
import app.example.RolePlayExampleTopic
import app.galberex.ui.TipViewHolder
import app.galberex.ui.TipsAdapter
import app.galberex.ui.TopTipsAdapter
import app.galberex.ui.TopTipViewHolder
import com.belralin.chatgptassist.R
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The tips, from the screen's manifest entry with the extras the examples screen passes: the topic's title and the
 * tab mode share one hidden key (""), so the screen gets the mode (0: two tabs, 1: four).
 */
@RunWith(RobolectricTestRunner::class)
class GetMoreExampleActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tipsFile = File(AppPaths.DATABASE_DIR.value, "tips_null.json") // no language applied: "null"

    @After
    fun clear() {
        tipsFile.delete()
    }

    private fun start(mode: Int): GetMoreExampleActivity {
        val intent = Intent(app, GetMoreExampleActivity::class.java).putExtra("", mode)
        return Robolectric.buildActivity(GetMoreExampleActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper while the tips load on another thread, until [done] holds (at most 5 s). */
    private fun until(done: () -> Boolean) {
        repeat(50) { ShadowLooper.idleMainLooper(); if (done()) return; Thread.sleep(100) }
    }

    private fun tabs(activity: GetMoreExampleActivity) =
        activity.findViewById<TabLayout>(R.id.tabLayout).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    @Test
    fun twoOrFourTabsAndTheTipsStopAtTheHiddenAssetNameWhileTheAnimationPlays() {
        assertEquals(listOf("example role playing", "example game"), tabs(start(0)))
        val activity = start(1)
        assertEquals(listOf("example life 1", "example document report", "example other", "study"), tabs(activity))
        // no local tips file, and the bundled file's name is hidden
        until { ShadowToast.shownToastCount() == 2 }
        assertEquals("Failed to load prompt", ShadowToast.getTextOfLatestToast())
        assertTrue(FirebaseAnalytics.instance.events.any { it.second?.getString("") == "readJsonFromAssets->getTips()->java.io.FileNotFoundException: " })
        assertTrue(GetMoreExampleActivity.thirdLazyValue(activity).loadingState.value!!) // the loading animation stays

        // a tap on the animation loads them again
        activity.findViewById<View>(R.id.lottie_view).performClick()
        until { ShadowToast.shownToastCount() == 3 }
        assertEquals("Failed to load prompt", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLocalTipsFileIsReadAndStopsAtTheHiddenJsonKeys() {
        tipsFile.writeText("""{"tips": [{"type": "life", "examples": []}]}""")
        start(1)
        until { ShadowToast.shownToastCount() == 1 }
        assertEquals("Failed to load prompt", ShadowToast.getTextOfLatestToast())
        assertTrue(FirebaseAnalytics.instance.events.any { it.second?.getString("") == "getTips()->No value for " })
    }

    @Test
    fun loadedTipsFillEachTabModeAndATipOpensTheChatToEditOrToSend() {
        // the tips as the loader hands them on once read (the app's own load stops, see above): by topic, each [content, title]
        val tips = hashMapOf(
            RolePlayExampleTopic.instance to arrayListOf(mutableListOf("Act as a tour guide in Rome", "Tour guide")),
            LifeExampleTopic.instance to arrayListOf(mutableListOf("Plan a week of meals", "Meals"))
        )
        for ((mode, shown) in listOf(0 to listOf("Act as a tour guide in Rome", "Tour guide"), 1 to listOf("Plan a week of meals", "Meals"))) {
            ShadowToast.reset()
            ShadowLog.clear()
            val activity = start(mode)
            until { ShadowToast.shownToastCount() == 1 }
            val model = GetMoreExampleActivity.thirdLazyValue(activity)
            model.eventFlow.tryEmit(Result.success(tips))
            until { ShadowToast.getTextOfLatestToast() == "Loading complete" }
            assertFalse(model.loadingState.value!!)

            val list = activity.supportFragmentManager.fragments.filterIsInstance<ViewPagerGalbeRexFragment>().first().binding!!.tipsRc
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            val row = list.getChildViewHolder(list.getChildAt(0))
            val (text, taps) = when (row) {
                is TopTipViewHolder -> listOf(row.contentText, row.titleText) to listOf<View>(row.titleText, row.itemView.findViewById(R.id.send_top))
                else -> (row as TipViewHolder).let { listOf(it.contentText, it.titleText) to listOf<View>(it.itemView.findViewById(R.id.cardView), it.itemView.findViewById(R.id.send_in_img)) }
            }
            assertEquals(if (mode == 0) TopTipViewHolder::class else TipViewHolder::class, row::class)
            assertEquals(shown, text.map { it.text.toString() })
            taps.forEach { it.performClick() } // the tip to the chat's editor, then to the chat: routes hidden
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals(2, ShadowLog.getLogsForTag("Butterfly").count { it.msg == "no activity registered for route ''" })

            // a tap on a row whose tip has just gone (the list being refilled) does nothing
            when (val adapter = list.adapter) { is TopTipsAdapter -> adapter.items = emptyList(); is TipsAdapter -> adapter.items = emptyList() }
            list.adapter!!.notifyDataSetChanged()
            taps.forEach { it.performClick() }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals(2, ShadowLog.getLogsForTag("Butterfly").count { it.msg == "no activity registered for route ''" })
        }
    }
}
