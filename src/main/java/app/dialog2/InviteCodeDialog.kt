/*
 * Shows a centered, blurred dialog that asks for an invite code. onCreateView inflates the layout
 * and packs its views into binding. onViewCreated rounds the corners, sets up the blur and
 * attaches a ConfirmClickListener to the confirm button. That listener reads the input through
 * binding and calls back into onConfirmed and dismiss, so binding must be set before any tap, or
 * the tap does nothing.
 */
package app.dialog2

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.chat.DispatchingLambda
import app.ui.binding.PreviewBinding
import app.shim.StringDecoder
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.textfield.TextInputEditText
import com.belralin.chatgptassist.R
import eightbitlab.com.blurview.BlurView
import kotlin.jvm.internal.Ref
import app.message.ViewFinder
import app.db.ViewDimensions.ViewHelper

class InviteCodeDialog : DialogFragment() {

    /**
     * Set by the caller; ConfirmClickListener invokes it only after a matching code, just before
     * dismissing, and a null value means nothing extra runs.
     */
    var onConfirmed: (() -> Any?)? = null

    var binding: PreviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the root is cast to ConstraintLayout below, so the layout's
        // root must be one.
        val view = layoutInflater.inflate(R.layout.dialog_invite_code, null, false)
        // 按 id 逐个查找子视图，任何一个缺失都抛出带资源名的异常
        var viewId = R.id.blur
        val blurView = ViewFinder.findChildViewById(viewId, view) as BlurView?
        if (blurView != null) {
            viewId = R.id.confirm
            val confirmButton = ViewFinder.findChildViewById(viewId, view) as TextView?
            if (confirmButton != null) {
                viewId = R.id.img_background
                val backgroundImage = ViewFinder.findChildViewById(viewId, view) as ImageView?
                if (backgroundImage != null) {
                    viewId = R.id.input_code
                    val inputCode = ViewFinder.findChildViewById(viewId, view) as TextInputEditText?
                    if (inputCode != null) {
                        viewId = R.id.title
                        // The title is only checked for presence; it is not kept in the binding.
                        if (ViewFinder.findChildViewById(viewId, view) as TextView? != null) {
                            val rootLayout = view as ConstraintLayout
                            binding = PreviewBinding(
                                rootLayout,
                                blurView,
                                confirmButton,
                                backgroundImage,
                                inputCode,
                                0
                            )
                            return rootLayout
                        }
                    }
                }
            }
        }
        // viewId still holds the id of the first lookup that returned null, so the exception names
        // exactly that view.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException(StringDecoder.decode(ByteArray(0), ByteArray(0)) + resourceName)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes?.gravity = Gravity.CENTER

            // Removes the window's default background so only the layout itself is drawn.
            this.decorView.setBackgroundResource(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Radii are given in dp and converted to pixels: 40 on the confirm button, 12 on the
        // input, 20 on the background image and on the blur view.
        ViewHelper.setCornerRadius(ConvertUtils.dp2px(40f), binding?.previewTop as TextView?)
        ViewHelper.setCornerRadius(ConvertUtils.dp2px(12f), binding?.previewBottom as TextInputEditText?)
        ViewHelper.setCornerRadius(ConvertUtils.dp2px(20f), binding?.previewRight as ImageView?)
        ViewHelper.setCornerRadius(ConvertUtils.dp2px(20f), binding?.previewLeft as BlurView?)

        // 以根布局为模糊来源设置模糊背景
        val currentBinding = binding
        if (currentBinding != null) {
            val blurController = (currentBinding.previewLeft as BlurView).new__3(currentBinding.rootLayout)
            // The blur uses the root layout as its source, with radius 25 and automatic updates
            // turned on.
            blurController.blurRadius = 25.0f
            blurController.setAutoUpdate(true)
        } else if (currentBinding != null) {
            (currentBinding.previewRight as ImageView).setBackgroundResource(R.drawable.shape_dialog_invite_code_background)
        }

        // A fresh LongRef starts at 0, so the first tap is never treated as a repeat.
        binding?.let { binding ->
            (binding.previewTop as TextView).setOnClickListener(
                ConfirmClickListener(
                    Ref.LongRef(),
                    dialog = this
                )
            )
        }
    }
}
