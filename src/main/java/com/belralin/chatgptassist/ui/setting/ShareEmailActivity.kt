/*
 * Shows a form with an email field and a submit button, under a toolbar whose back arrow logs a
 * final event and closes the screen. inflateBinding builds the FormBinding from
 * activity_share_email: the button and edit text are required, and the toolbar include is
 * optional. onCreate then runs initView, which titles the toolbar, wires back navigation and hands
 * submit clicks to SendFeedbackEmailListener.
 */
package com.belralin.chatgptassist.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.analytics.AnalyticsLogger
import app.message.ViewFinder
import app.setting.click.SendFeedbackEmailListener
import app.shim.StringDecoder
import app.ui.binding.ChatLayoutBinding
import app.ui.binding.FormBinding
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.base.BaseActivitys
import kotlin.jvm.internal.Ref
import zlc.season.butterfly.annotation.Agile

@Agile
class ShareEmailActivity : BaseActivitys<FormBinding>() {

    private fun initView() {
        // helperPanel is null when the layout has no toolbar include, and then the title and back
        // arrow are skipped. When it is present, its first view must be a TextView and its second
        // a Toolbar, or the casts throw.
        binding.helperPanel?.apply {
            (firstView as TextView).text = getString(R.string.Edit_Email)
            (secondView as Toolbar).setNavigationOnClickListener {
                onBackClick()
            }
        }
        // The listener keeps its last click time in the shared Ref
        binding.submitButton.setOnClickListener(SendFeedbackEmailListener(Ref.LongRef(), this))
    }

    private fun onBackClick() {
        AnalyticsLogger.logFinalEvent(this.javaClass.simpleName)
        finish()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): FormBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_share_email, null, false)
        // id is set before each required lookup. So if the button is found but the edit text is
        // not, the exception names R.id.editText.
        var id = R.id.button
        val button = ViewFinder.findChildView(id, view) as Button?
        if (button != null) {
            id = R.id.editText
            val editText = ViewFinder.findChildView(id, view) as EditText?
            if (editText != null) {
                val emailTitle = ViewFinder.findChildView(R.id.emailTitle, view) as TextView?
                val toolbar = ViewFinder.findChildView(R.id.shareEmailToolbar, view) as Toolbar?
                val toolbarInclude = ViewFinder.findChildView(R.id.toolbar_include, view)
                val toolbarBinding = if (toolbarInclude != null) ChatLayoutBinding.bind(toolbarInclude) else null
                return FormBinding(view, button, editText, toolbarBinding)
            }
        }
        // Reports the id of the first required view missing from the layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    companion object {
        /** The toolbar's back: logs it and closes the screen. */
        @JvmStatic
        fun onBackClick(activity: ShareEmailActivity, v: View) {
            activity.onBackClick()
        }
    }
}
