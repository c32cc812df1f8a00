/*
 * Shows a centered, blurred confirmation dialog whose text has every match of a pattern colored.
 * onCreateView inflates the layout, checks five child views in turn and wraps four of them in an
 * OverlayBinding. onViewCreated then uses that binding to round corners, start the blur, set the
 * highlighted text and attach the dismiss listener, while onStart sizes the window. A missing
 * child view ends creation with a NullPointerException naming it.
 */
package app.dialog2

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.db.ViewDimensions.ViewHelper
import app.message.ViewFinder
import resource.ResourceHelper
import app.ui.binding.OverlayBinding
import com.blankj.utilcode.util.ConvertUtils
import com.belralin.chatgptassist.R
import app.shim.StringDecoder
import eightbitlab.com.blurview.BlurView
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class InviteSuccessDialog : DialogFragment() {
    var binding: OverlayBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root's layout params are not applied; onStart sizes the
        // window instead.
        val view = layoutInflater.inflate(
            R.layout.dialog_invite_success,
            null,
            false
        )
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.blur
        val overlayBlur = ViewFinder.findChildViewById(missingId, view) as BlurView?
        if (overlayBlur != null) {
            missingId = R.id.content
            val contentText = ViewFinder.findChildViewById(missingId, view) as TextView?
            if (contentText != null) {
                missingId = R.id.img_background
                // img_background and img_success only have to exist; neither is kept in the
                // binding.
                if ((ViewFinder.findChildViewById(missingId, view) as ImageView?) != null) {
                    missingId = R.id.img_success
                    if ((ViewFinder.findChildViewById(missingId, view) as ImageView?) != null) {
                        missingId = R.id.ok
                        val okText = ViewFinder.findChildViewById(missingId, view) as TextView?
                        if (okText != null) {
                            // The cast throws ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            val rootLayout = view as ConstraintLayout
                            val bindingInflate = OverlayBinding(rootLayout, overlayBlur, contentText, okText)
                            binding = bindingInflate
                            return rootLayout
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the first lookup that returned null, e.g. R.id.content
        // when the blur exists but the text does not.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // Full width, content height and centered; clearing the decor background leaves only the
        // rounded, blurred content visible.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes?.gravity = android.view.Gravity.CENTER
            decorView.setBackgroundResource(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewHelper.setCornerRadius(ConvertUtils.dp2px(40f), binding?.messageText)
        ViewHelper.setCornerRadius(ConvertUtils.dp2px(20f), binding?.overlayBlur)

        // Blurs the dialog's own root layout, and auto update keeps the blur redrawn as that
        // content changes.
        binding?.let { binding ->
            binding.overlayBlur.setupWith(binding.rootLayout).apply {
                setBlurRadius(25f)
                setBlurAutoUpdate(true)
            }
        }

        val regex = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val color = ResourceHelper.getColor(R.color.invite_number_color)
        val inviteText = ResourceHelper.getString(R.string.the_experience_code_is_correct_you_can_use_all_functions_for_30_minutes)
        // Color every match of the pattern in the message
        val highlighted = SpannableString(inviteText).apply {
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(inviteText)
            while (matcher.find()) {
                setSpan(ForegroundColorSpan(color), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding?.titleText?.text = highlighted
        // A fresh LongRef starts at 0, so the first tap is never dropped as a repeat.
        binding?.messageText?.setOnClickListener(
            DismissClickListener(
                Ref.LongRef(),
                this@InviteSuccessDialog
            )
        )
    }
}
