package com.belralin.chatgptassist.ui.setting

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.belralin.chatgptassist.R

/**
 * The policy pages, started from the manifest entry with the extras the settings pass. The title, URL and the
 * two flags share one hidden key (""), so the page gets the last value put.
 */
@RunWith(RobolectricTestRunner::class)
class TermsActivityTest {
    private fun start(extra: Intent.() -> Unit): TermsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TermsActivity::class.java).apply(extra)
        return Robolectric.buildActivity(TermsActivity::class.java, intent).setup().get()
    }

    @Test
    fun privacyAndTermsLoadTheirUrlAndTheFlagShowsTheSubscriptionTerms() {
        // privacy / terms: title, then the URL (hidden, ""): the web view loads it
        val page = start { putExtra("", "") }
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals("", shadowOf(web).lastLoadedUrl)

        // content policy: title, then its flag (true), read first as the subscription flag
        val policy = start { putExtra("", true) }
        assertEquals("sub text one\n\nsub text 2\n\nsub text 3\n\nsub text 4\n\nsub text 5", policy.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(View.VISIBLE, policy.findViewById<View>(R.id.text).visibility)
        assertNull(shadowOf(policy.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
