/*
 * Builds a centered, rounded dialog from the dialog_delete_talk_type layout and gathers its blur
 * view and text views into an OverlayBinding. If a view is missing, it throws a
 * NullPointerException naming the first missing id. The blur view is set up against the root
 * layout. The no_delete and yes_delete views get 23dp rounded backgrounds and click listeners:
 * DismissClickListener on titleText and VibrateDismissClickListener on messageText. onStart sizes
 * the window once it exists, onCancel notifies cancelCallback, and onDismiss reports true to
 * onConfirmCallback and then drops the binding, so the binding is non-null only between a
 * successful onCreateView and dismissal.
 */
package com.belralin.chatgptassist.ui.chatlist

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.ui.binding.OverlayBinding
import com.blankj.utilcode.util.ConvertUtils
import com.belralin.chatgptassist.R
import app.shim.StringDecoder
import eightbitlab.com.blurview.BlurView
import kotlin.jvm.internal.Ref
import views.ViewLookup
import app.db.ViewDimensions.ViewHelper as ViewShapeUtils

class DeleteTalkDialogFragment : DialogFragment() {
    /**
     * Set only at the end of a successful lookup chain in onCreateView and cleared in onDismiss,
     * which is why every use below goes through safe calls.
     */
    var binding: OverlayBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate =
            inflater.inflate(R.layout.dialog_delete_talk_type, container, /* attachToParent = */false)
        // id of the view being looked up, reported if it is missing
        var layout = R.id.blurView_delete_talk
        // The chain stops at the first missing view, in the order blurView_delete_talk,
        // content_delete_dialog, no_delete, teite_delete_dialog, yes_delete; for example, if
        // no_delete is absent, layout has just been set to R.id.no_delete and that name ends the
        // thrown message.
        val blurView = ViewLookup.findChildViewById(R.id.blurView_delete_talk, inflate) as BlurView?
        if (blurView != null) {
            // The inflated root is cast to ConstraintLayout and passed in two of OverlayBinding's
            // slots; a root of another type would fail here with ClassCastException instead.
            val constraintLayout = inflate as ConstraintLayout
            layout = R.id.content_delete_dialog
            // content_delete_dialog and teite_delete_dialog are only checked for presence; neither
            // view is kept in the binding.
            if (ViewLookup.findChildViewById(R.id.content_delete_dialog, inflate) as TextView? != null) {
                layout = R.id.no_delete
                val textView = ViewLookup.findChildViewById(R.id.no_delete, inflate) as TextView?
                if (textView != null) {
                    layout = R.id.teite_delete_dialog
                    if (ViewLookup.findChildViewById(R.id.teite_delete_dialog, inflate) as TextView? != null) {
                        layout = R.id.yes_delete
                        val textView2 = ViewLookup.findChildViewById(R.id.yes_delete, inflate) as TextView?
                        if (textView2 != null) {
                            this.binding =
                                OverlayBinding(constraintLayout, blurView, constraintLayout, textView, textView2)
                            // The whole root gets a 10dp corner background, while the two
                            // clickable views below get 23dp.
                            ViewShapeUtils.setViewRadiusBg(
                                ConvertUtils.dp2px(10f),
                                constraintLayout
                            )
                            // setupWith runs only when rootLayout is non-null, and class__2 and
                            // goto__3 are applied to the controller it returns.
                            binding?.let { current ->
                                current.rootLayout?.let { rootLayout ->
                                    val blurController = current.overlayBlur.setupWith(rootLayout)
                                    blurController.class__2 = 20.0f
                                    blurController.goto__3(true)
                                }
                            }
                            ViewShapeUtils.setViewRadiusBg(ConvertUtils.dp2px(23f), binding?.titleText)
                            ViewShapeUtils.setViewRadiusBg(ConvertUtils.dp2px(23f), binding?.messageText)
                            // Each listener gets its own new Ref.LongRef, so whatever one stores
                            // in it is not seen by the other.
                            binding?.titleText?.setOnClickListener(DismissClickListener(Ref.LongRef(), this))

                            binding?.messageText?.setOnClickListener(VibrateDismissClickListener(Ref.LongRef(), this))
                            return binding?.rootLayout
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message ends with the full resource name of
        // the id left in layout.
        throw NullPointerException(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + inflate.resources.getResourceName(layout)
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports true to onConfirmCallback when one is set, whatever closed the dialog, then
        // clears binding so the dismissed views are not held by the fragment.
        super.onDismiss(dialog)
        val bool = onConfirmCallback
        if (bool != null) {
            bool.invoke(true)
        }
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then: width fills the parent,
        // height wraps the content, it is centered, and the decor background is removed so only
        // the rounded layout shows.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            attributes?.gravity = Gravity.CENTER

            decorView.setBackgroundResource(0)
        }
    }

    var database: androidx.room.new__2? = null

    /**
     * Invoked with true from onDismiss when set.
     */
    var onConfirmCallback: DeleteConfirmListener? = null

    /** Told of the answer: true for yes (the conversations are deleted), false for no. */
    var confirmCallback: ((Boolean) -> Unit)?
        get() = database
        set(value) {
            database = value
        }

    /** Told when the dialog is cancelled (back, or a touch outside). */
    var cancelCallback: (() -> Unit)? = null

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling only notifies cancelCallback here; onConfirmCallback is reached through
        // onDismiss.
        super.onCancel(dialog)
        cancelCallback?.invoke()
    }
}
