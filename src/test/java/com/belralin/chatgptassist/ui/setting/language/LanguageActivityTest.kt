/*
 * Drives the language screen under Robolectric with join type 0, reached from the settings with an
 * "Apply" button, or 1, the first run with "Next". Each test taps a language row, then the confirm
 * button, and checks three things: what MyMMKV stores, which locale the utility library applies,
 * and where the app goes next. Route requests that no activity answers are counted from the
 * "Butterfly" log tag.
 */
package com.belralin.chatgptassist.ui.setting.language

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.SplashActivity
import com.belralin.chatgptassist.util.MyMMKV
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The language screen, from its manifest entry with the join type (its key is hidden: ""). */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    /**
     * The test application builds the intents, and its shadow reports the activity started next,
     * which is null when none was.
     */
    private val app = RuntimeEnvironment.getApplication()

    // the applied language is kept by the utility library, whose settings store outlives the test's application
    @After
    fun forgetTheAppliedLanguage() = SPUtils.getInstance("Utils").remove("KEY_LOCALE", true)

    /**
     * Runs the screen through create, start and resume with the join type as its only extra.
     */
    private fun start(joinType: Int): LanguageActivity {
        val intent = Intent(app, LanguageActivity::class.java).putExtra("", joinType)
        return Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
    }

    /** Taps the row of the list that shows [name]. */
    private fun pick(activity: LanguageActivity, name: String) {
        // A RecyclerView has no size until it is measured and laid out, so it binds no rows; the
        // 1080 by 1920 layout makes its rows exist as children. `single` throws when no bound row,
        // or more than one, shows the name.
        val list = activity.findViewById<RecyclerView>(R.id.rc_language_list).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.language_text).text == name }.performClick()
        // Runs the work the row tap posted before the caller taps confirm.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Each matching log line is one route request that the router turned down.
     */
    private fun routes() = ShadowLog.getLogsForTag("Butterfly").count { it.msg == "no activity registered for route ''" }

    @Test
    fun applyFromTheSettingsStoresAndAppliesTheLanguageThenTheRestartedSplashGoesStraightOn() {
        MyMMKV.firstJoin = false // the settings are reached after the first run
        val activity = start(0)
        assertEquals("Apply", activity.findViewById<TextView>(R.id.language_process).text)
        pick(activity, "Français")
        activity.findViewById<View>(R.id.isOk).performClick()
        // Advances the main looper by one second, so that delayed work posted by the confirm tap
        // also runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("FR", MyMMKV.settingLanguage)
        assertEquals(Locale.FRENCH, LanguageUtils.getAppliedLanguage())
        // the app restarts from its launcher screen, which clears the restart flag and goes on to the main screen (route hidden)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(MyMMKV.settingLanguageTimeOut)
        // Starting the splash from the very intent that was fired is what clears the flag.
        Robolectric.buildActivity(SplashActivity::class.java, restart).setup()
        assertFalse(MyMMKV.settingLanguageTimeOut)
        // The one turned-down route is the splash moving on to the main screen.
        assertEquals(1, routes())
    }

    @Test
    fun applyWithTheSavedLanguageOnlyCloses() {
        // No language is stored before this test.
        val activity = start(0)
        activity.findViewById<View>(R.id.isOk).performClick() // English, the saved language, is selected
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(activity.isFinishing)
        assertFalse(MyMMKV.settingLanguageTimeOut)
        // With the saved language kept, no activity is started and nothing restarts.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun onTheFirstRunNextAppliesThePickedLanguageAndGoesOnAndBackIsIgnored() {
        val activity = start(1)
        assertEquals("Next", activity.findViewById<TextView>(R.id.language_process).text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.back_hot_chats).visibility)
        // On the first run, onKeyDown returns false for the back key.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))

        pick(activity, "日本語")
        activity.findViewById<View>(R.id.isOk).performClick()
        // The language is stored and the next page is requested at the click, before the looper
        // runs; the locale is applied only after the one-second idle below.
        assertEquals("JA", MyMMKV.settingLanguage)
        assertEquals(1, routes()) // the next page's route is hidden
        assertTrue(activity.isFinishing)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(Locale.JAPANESE, LanguageUtils.getAppliedLanguage())
    }
}
