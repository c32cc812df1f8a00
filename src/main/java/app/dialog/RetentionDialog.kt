/*
 * Shows a full-screen, bottom-aligned retention dialog. It has a rounded preview, a continue
 * action on previewTop, an exit action on previewRight, and a native ad in previewLeft for users
 * who are not VIP. The two callbacks are read at click time, so they only need to be set before a
 * tap. Each button gets its own debounce timer, so they are timed independently. Every dismissal
 * emits Marker.INSTANCE on the Marker event flow. The binding and ad holder exist only from
 * onCreateView until onDestroyView clears them.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import ads.NativeAdHolder
import app.analytics.RoundOutlineProvider
import app.chat.ValueFactory
import app.config.Marker
import app.ext.setBottomPadding
import app.livedata.eventFlowFor
import app.shim.StringDecoder
import app.ui.binding.PreviewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import kotlin.jvm.internal.Ref

class RetentionDialog : DialogFragment() {
    var onExitListener:(() -> Unit)?=null
    var onContinueListener:(() -> Unit)?=null
    var binding: PreviewBinding?=null
    var nativeAdHelper: NativeAdHolder?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog window is built, for the no-frame
        // theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentNoPaddingStyle)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_retention_layout, container, false).apply {
            binding = PreviewBinding.bind(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these drops references to the destroyed view and its ad container.
        binding = null
        nativeAdHelper = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whichever button or back action caused it.
        eventFlowFor<Marker>().safetyTryEmit(Marker.INSTANCE)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // Matches the window to the screen and anchors it to the bottom so the layout controls its
        // own placement.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val preview = binding?.previewBottom
        val cornerRadius = ConvertUtils.dp2px(32f)
        //圆角
        if (cornerRadius > 0) {
            preview?.apply {
                // 32 dp is converted to pixels first, and the outline clips the preview to that
                // rounded shape.
                outlineProvider = RoundOutlineProvider(cornerRadius, 2)
                clipToOutline = true
            }
        } else {
            preview?.apply {
                clipToOutline = false
            }
        }

        val previewRight = binding?.previewRight
        previewRight.setBottomPadding(ConvertUtils.dp2px(16f))

        binding?.previewRight?.apply {

            // Exit and continue each get a new LongRef, so a tap on one button never delays the
            // other.
            setOnClickListener(DebounceDismissClickListener(Ref.LongRef(),this@RetentionDialog))
        }
        binding?.previewTop?.apply {
            setOnClickListener(DebounceConfirmClickListener(Ref.LongRef(),this@RetentionDialog))
        }
        if (!MyMMKV.getIsVip()){
            // An ad holder that already has an ad is reused rather than reloaded.
            if (nativeAdHelper?.hasAd() != true) {
                nativeAdHelper = activity?.let { activity ->
                    binding?.previewLeft?.let { container ->
                        NativeAdHolder(
                            activity,
                            container,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
                nativeAdHelper!!.loadAd(ValueFactory(25))
                // Records when this load was started in MyMMKV.nativeAdTimeControl.
                MyMMKV.nativeAdTimeControl = System.currentTimeMillis()
            }

        } else {
            // VIP users get no ad, and any holder left from earlier is destroyed.
            nativeAdHelper?.destroy()
        }

    }

}
