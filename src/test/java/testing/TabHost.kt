package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Places a tab in MainActivity's container (R.id.fragment), as the main screen's router places it (its
 * routes are hidden), with the in-memory database that MainActivity's view model needs.
 */
object TabHost {
    private var host: ActivityController<MainActivity>? = null

    fun <F : Fragment> place(fragment: F): F {
        TestDatabase.install()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { host = it }
        controller.get().supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment).commitNow()
        settle()
        return fragment
    }

    /** Runs the main looper while the work the screen started on other threads posts back to it. */
    fun settle() {
        repeat(5) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** [settle]s until [done] holds, at most 10 s. */
    fun until(done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000
        while (!done() && System.nanoTime() < end) settle()
    }

    /** Another screen covers the host (the chat, an ad), and the user comes back. */
    fun leaveAndReturn() {
        host!!.pause().stop().restart().start().resume()
        settle()
    }

    fun click(view: View) {
        view.performClick()
        settle()
    }

    /** How many requests the router has turned down: each one asked for a hidden route. */
    fun routes() = ShadowLog.getLogsForTag("Butterfly").count { it.msg.startsWith("no activity registered") }

    /** The shown view under [root] that shows [text]. */
    fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    fun close() {
        host?.close()
        host = null
        TestDatabase.clear()
    }
}
