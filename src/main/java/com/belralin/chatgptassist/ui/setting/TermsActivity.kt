/*
 * Shows one of three bodies under a toolbar, chosen from intent extras: a block of subscription
 * text, an inflated content-policy layout placed in the web container, or a URL loaded in a
 * WebView with JavaScript on. inflateBinding builds the WebPageBinding from activity_terms and
 * throws with the name of the first required view it cannot find. Back presses walk the WebView's
 * history before closing the screen. The toolbar's close logs an event tagged with the title
 * before finishing.
 */
package com.belralin.chatgptassist.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsLogger
import app.message.ViewFinder
import resource.ResourceHelper
import app.shim.StringDecoder
import app.ui.binding.ChatLayoutBinding
import app.ui.binding.ContentPolicyBinding
import app.ui.binding.WebPageBinding
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.base.BaseActivitys
import zlc.season.butterfly.annotation.Agile

@Agile
class TermsActivity : BaseActivitys<WebPageBinding>() {

    /**
     * These strings are the intent extra keys that onCreate reads, so a caller must put its extras
     * under these same constants.
     */
    companion object {
        @JvmField
        val TITLE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val URL: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val IS_SUB: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val IS_CONTENT_POLICY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /** The toolbar's close, as the shared click listener calls it (ChatListClickListener kind 1). */
        @JvmStatic
        fun onCloseClick(title: String?, activity: TermsActivity, view: android.view.View?) = activity.onCloseClick(title)
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): WebPageBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_terms, null, false)
        // All four views are required here, the toolbar include too. id advances before each
        // lookup, so if only the web view is absent the exception names R.id.webView.
        var id = R.id.fl_include
        val flInclude = ViewFinder.findChildView(id, view) as FrameLayout?
        if (flInclude != null) {
            id = R.id.text
            val text = ViewFinder.findChildView(id, view) as TextView?
            if (text != null) {
                id = R.id.toolbar_include
                val toolbarInclude = ViewFinder.findChildView(id, view)
                if (toolbarInclude != null) {
                    val toolbarBinding = ChatLayoutBinding.bind(toolbarInclude)
                    id = R.id.webView
                    val webView = ViewFinder.findChildView(id, view) as WebView?
                    if (webView != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws.
                        return WebPageBinding(view as ConstraintLayout, flInclude, text, toolbarBinding, webView)
                    }
                }
            }
        }
        // Reports the id of the first required view missing from the layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives a null title or URL and a false flag. With no extras at all, the
        // screen falls to the web branch with nothing loaded.
        val title = intent.getStringExtra(TITLE)
        val url = intent.getStringExtra(URL)
        val isSub = intent.getBooleanExtra(IS_SUB, false)
        val isContentPolicy = intent.getBooleanExtra(IS_CONTENT_POLICY, false)
        (binding.errorPanel.firstView as TextView).text = title
        // isSub is tested first, so when both flags are true the subscription text is shown and
        // the content policy is not.
        if (isSub) {
            binding.titleText.visibility = View.VISIBLE
            // The five strings are joined with a blank line between each pair.
            binding.titleText.text = ResourceHelper.getString(R.string.sub_text_one) + "\n\n" +
                    ResourceHelper.getString(R.string.sub_text_2) + "\n\n" +
                    ResourceHelper.getString(R.string.sub_text_3) + "\n\n" +
                    ResourceHelper.getString(R.string.sub_text_4) + "\n\n" +
                    ResourceHelper.getString(R.string.sub_text_5)
        } else if (isContentPolicy) {
            val webContainer = binding.webContainer
            webContainer.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
            // Because the layout is inflated with no parent, its root's XML layout attributes are
            // not applied. addView below gives it the container's default parameters.
            val view =
                LayoutInflater
                    .from(this)
                    .inflate(R.layout.include_content_policy, null, false)
                    ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val layout = view as LinearLayout
            ContentPolicyBinding(layout, 0)
            webContainer.addView(layout)
        } else {
            binding.webView.visibility = View.VISIBLE
            binding.webView.settings.javaScriptEnabled = true
            // With a null URL the web view stays visible but empty.
            url?.let {
                binding.webView.loadUrl(it)
            }
        }
        (binding.errorPanel.secondView as Toolbar).setNavigationOnClickListener {
            onCloseClick(title)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * A null title logs under a fixed fallback label instead, so the event is sent either way
     * before the screen finishes.
     */
    private fun onCloseClick(title: String?) {
        title?.apply {
            AnalyticsLogger.logConstEvent(this@TermsActivity.javaClass.simpleName, this)
        } ?: AnalyticsLogger.logConstEvent(
            this@TermsActivity.javaClass.simpleName,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        finish()
    }
}
