/*
 * Shows a centered dialog that announces an app update, filled from UpdateNotice: the version and
 * the localized notes go into text views. onCreateView builds the ChatBubbleBinding, styles the
 * views and sets UpdateNotice.hasUpdate to true. That flag is therefore raised whenever the view
 * is created, not when the user acts. onViewCreated gives the update button a
 * PlayStoreClickListener, and onDestroy drops binding, so binding is usable only between those two
 * points.
 */
package app.dialog2

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.shim.StringDecoder
import app.ui.binding.ChatBubbleBinding
import com.blankj.utilcode.util.ConvertUtils
import com.belralin.chatgptassist.R
import util.UpdateNotice
import app.message.ViewFinder
import app.db.ViewDimensions.ViewHelper
import kotlin.jvm.internal.Ref

class UpgradeDialog : DialogFragment() {

    var binding: ChatBubbleBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A tap outside the dialog closes it, so the dialog can be left without pressing the
        // update button.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.dialog_upgrade, null, false)
        // 按 id 逐个查找子视图，任何一个缺失都抛出带资源名的异常
        var viewId = R.id.bv_upgrade
        val upgradeButton = ViewFinder.findChildViewById(viewId, view) as TextView?
        if (upgradeButton != null) {
            viewId = R.id.imageView30
            // imageView30 and textView26 are only checked for presence; neither is stored in the
            // binding.
            if (ViewFinder.findChildViewById(viewId, view) as ImageView? != null) {
                viewId = R.id.iv_upgrade
                val upgradeLayout = ViewFinder.findChildViewById(viewId, view) as ConstraintLayout?
                if (upgradeLayout != null) {
                    viewId = R.id.textView26
                    if (ViewFinder.findChildViewById(viewId, view) as TextView? != null) {
                        viewId = R.id.tv_content
                        val contentText = ViewFinder.findChildViewById(viewId, view) as TextView?
                        if (contentText != null) {
                            viewId = R.id.tv_version
                            val versionText = ViewFinder.findChildViewById(viewId, view) as TextView?
                            if (versionText != null) {
                                binding = ChatBubbleBinding(
                                    view as ConstraintLayout,
                                    upgradeButton,
                                    upgradeLayout,
                                    contentText,
                                    versionText
                                )
                                // Corners, each converted from dp to pixels: 20 on the iv_upgrade
                                // layout, 40 on the update button, 32 on the version text.
                                ViewHelper.setCornerRadius(ConvertUtils.dp2px(20f), upgradeLayout)

                                ViewHelper.setCornerRadius(ConvertUtils.dp2px(40f), binding?.messageText as TextView?)

                                // If updateVersion is null, the string concatenation yields the
                                // text null.
                                binding?.let { binding ->
                                    (binding.statusIcon as TextView).text =
                                        "" + UpdateNotice.updateVersion?.version
                                }
                                binding?.let { binding ->
                                    (binding.icon as TextView).text = UpdateNotice.getLocalizedContent()
                                }

                                ViewHelper.setCornerRadius(ConvertUtils.dp2px(32f), binding?.statusIcon as TextView?)
                                UpdateNotice.hasUpdate = true

                                // binding was assigned just above, so this returns its root, the
                                // inflated layout.
                                return binding?.root as ConstraintLayout?
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the id of the first view that was not found, and the exception message
        // names it.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException(StringDecoder.decode(ByteArray(0), ByteArray(0)) + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after the fragment is destroyed; any later use of binding sees null.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes?.gravity = Gravity.CENTER

            this.decorView.setBackgroundResource(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener receives a new LongRef, starting at 0, each time the view is created.
        binding?.let { binding ->
            (binding.messageText as TextView).setOnClickListener(
                PlayStoreClickListener(
                    lastClickTime = Ref.LongRef(),
                    fragment = this
                )
            )
        }
    }

}
