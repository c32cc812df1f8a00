/*
 * Shows a blocking, centered loading dialog with a blurred, rounded background. onCreateDialog
 * turns off cancelling, and onCreateView checks for the blur view and progress indicator and
 * builds a ChatLayoutBinding. onStart sizes the window, and onViewCreated rounds and starts the
 * blur through that binding. A missing child view ends creation with a NullPointerException naming
 * it.
 */
package app.dialog2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.message.ViewFinder
import app.ui.binding.ChatLayoutBinding
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.belralin.chatgptassist.R
import app.shim.StringDecoder
import app.db.ViewDimensions.ViewHelper
import eightbitlab.com.blurview.BlurView

class LoadingDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the dialog is built, so back presses and outside touches cannot close it and
        // only a dismiss call can.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    var binding: ChatLayoutBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No parent is given, so the window size set in onStart governs the dialog.
        val view = layoutInflater.inflate(
            R.layout.dialog_loading,
            null,
            false
        )
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.blur_background
        val blurBackground = ViewFinder.findChildViewById(missingId, view) as BlurView?
        if (blurBackground != null) {
            val rootLayout = view as ConstraintLayout
            missingId = R.id.process
            // The progress indicator only has to exist; the binding gets the root layout twice
            // instead.
            if ((ViewFinder.findChildViewById(missingId, view) as CircularProgressIndicator?) != null) {
                val bindingInflate = ChatLayoutBinding(rootLayout, blurBackground, rootLayout, 1)
                binding = bindingInflate
                return rootLayout
            }
        }
        // missingId names the first view not found, either blur_background or process.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes?.gravity = android.view.Gravity.CENTER
            decorView.setBackgroundResource(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These casts require secondView to be a ConstraintLayout and firstView a BlurView,
        // otherwise a ClassCastException follows.
        ViewHelper.setCornerRadius(ConvertUtils.dp2px(10f), binding?.secondView as ConstraintLayout?)
        binding?.let { binding ->
            binding.rootView?.let { rootView ->
                (binding.firstView as BlurView).setupWith(rootView).apply {
                    setBlurRadius(25f)
                    setBlurAutoUpdate(true)
                }
            }
        }
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
