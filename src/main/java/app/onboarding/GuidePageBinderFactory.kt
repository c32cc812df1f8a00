/*
 * Builds the view binding for one onboarding guide page. invoke inflates one of four layouts,
 * chosen by pageType, and checks through requireChildView that each expected child exists. It then
 * wraps the root and the children it needs in a page-specific binding object. Indicator rows first
 * go through ChatBubbleBinding.bindIndicator. The result is typed Any, so the caller must cast it
 * to the binding type that matches the pageType it passed.
 */
package app.onboarding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.shim.CompatHub
import app.shim.StringDecoder
import app.ui.binding.AnimatedHeaderBinding
import app.ui.binding.AssistantBubbleBinding
import app.ui.binding.BlurLayoutBinding
import app.ui.binding.BlurPanelBinding
import app.ui.binding.ChatBubbleBinding
import com.airbnb.lottie.LottieAnimationView
import com.belralin.chatgptassist.R
import eightbitlab.com.blurview.BlurView

// Looks up a required child view; a missing one fails with its resource name.
internal fun <T : View> requireChildView(root: View, id: Int): T {
    // The cast to T is unchecked under erasure, so a view of the wrong class fails as a
    // ClassCastException where the caller uses it, not here.
    @Suppress("UNCHECKED_CAST")
    return CompatHub.findChildViewById(id, root) as T?
        ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(id))
}

// Inflates and binds the guide page layout selected by pageType.
class GuidePageBinderFactory(
    val fragment: GuidePageFragment,
    val pageType: Int,
) : () -> Any {

    /**
     * Each call inflates a new tree with no parent, so the root's own layout_ attributes are
     * ignored until the caller attaches it. Repeated calls return separate view trees.
     */
    override fun invoke(): Any {
        val hub = GuidePageFragment.sharedSlot
        return when (pageType) {
            // The result of several lookups is thrown away, but a layout that lacks any of these
            // views still throws here.
            0 -> {
                val view = fragment.layoutInflater.inflate(R.layout.guide_view_pager_child_1_layout, null, false)
                requireChildView<ConstraintLayout>(view, R.id.cl_main)
                requireChildView<TextView>(view, R.id.describe)
                requireChildView<ImageView>(view, R.id.imageView19)
                // The indicator child is passed to bindIndicator as a plain View, and that
                // binding, not the raw view, goes into the page binding.
                val indicator = ChatBubbleBinding.bindIndicator(requireChildView<View>(view, R.id.ll_indicator))
                requireChildView<LinearLayout>(view, R.id.ll_number)
                val lottie = requireChildView<LottieAnimationView>(view, R.id.lottie)
                val next = requireChildView<LinearLayout>(view, R.id.next)
                requireChildView<TextView>(view, R.id.number)
                requireChildView<ImageView>(view, R.id.start)
                requireChildView<TextView>(view, R.id.textView16)
                requireChildView<TextView>(view, R.id.textView6)
                requireChildView<TextView>(view, R.id.user)
                val wickerLift = requireChildView<ImageView>(view, R.id.wicker_lift)
                val wickerRight = requireChildView<ImageView>(view, R.id.wicker_right)
                // Casting the root requires the layout's top element to be a ConstraintLayout, and
                // every branch has the same requirement.
                AssistantBubbleBinding(
                    view as ConstraintLayout,
                    indicator,
                    lottie,
                    next,
                    wickerLift,
                    wickerRight
                )
            }
            // Page 1 keeps two blur views, the next controls and two of its four numbered text
            // views.
            1 -> {
                val view = fragment.layoutInflater.inflate(R.layout.guide_view_pager_child_2_layout, null, false)
                val blur1 = requireChildView<BlurView>(view, R.id.blur_1)
                val blur3 = requireChildView<BlurView>(view, R.id.blur_3)
                val frameNext = requireChildView<FrameLayout>(view, R.id.frame_next)
                requireChildView<ImageView>(view, R.id.img_box)
                requireChildView<ImageView>(view, R.id.img_next)
                val next = requireChildView<LinearLayout>(view, R.id.next)
                requireChildView<ImageView>(view, R.id.robot)
                requireChildView<TextView>(view, R.id.tv_1)
                val tv2 = requireChildView<TextView>(view, R.id.tv_2)
                requireChildView<TextView>(view, R.id.tv_3)
                val tv4 = requireChildView<TextView>(view, R.id.tv_4)
                requireChildView<TextView>(view, R.id.tv_describe)
                BlurPanelBinding(
                    view as ConstraintLayout,
                    blur1,
                    blur3,
                    frameNext,
                    next,
                    tv2,
                    tv4
                )
            }
            // Page 2 keeps the blurred first card, three plain cards, the indicator and the start
            // control.
            2 -> {
                val view = fragment.layoutInflater.inflate(R.layout.guide_view_pager_child_3_layout, null, false)
                val card1 = requireChildView<BlurView>(view, R.id.card_1)
                val card2 = requireChildView<ConstraintLayout>(view, R.id.card_2)
                val card3 = requireChildView<ConstraintLayout>(view, R.id.card_3)
                val card4 = requireChildView<ConstraintLayout>(view, R.id.card_4)
                requireChildView<ImageView>(view, R.id.img_1)
                requireChildView<ImageView>(view, R.id.img_2)
                requireChildView<ImageView>(view, R.id.img_3)
                requireChildView<ImageView>(view, R.id.img_4)
                val indicator = ChatBubbleBinding.bindIndicator(requireChildView<View>(view, R.id.ll_indicator))
                val start = requireChildView<LinearLayout>(view, R.id.start)
                requireChildView<TextView>(view, R.id.tv_1)
                requireChildView<TextView>(view, R.id.tv_2)
                requireChildView<TextView>(view, R.id.tv_3)
                requireChildView<TextView>(view, R.id.tv_4)
                requireChildView<TextView>(view, R.id.tv_content)
                BlurLayoutBinding(
                    view as ConstraintLayout,
                    card1,
                    card2,
                    card3,
                    card4,
                    indicator,
                    start
                )
            }
            else -> {
                // Any pageType other than 0, 1 or 2, including negative values, falls through to
                // this layout, which only needs the indicator and the lottie view.
                val view = fragment.layoutInflater.inflate(R.layout.include_guide_next, null, false)
                val indicator = ChatBubbleBinding.bindIndicator(requireChildView<View>(view, R.id.ll_indicator))
                val lottie = requireChildView<LottieAnimationView>(view, R.id.lottie)
                AnimatedHeaderBinding(
                    view as ConstraintLayout,
                    indicator,
                    lottie
                )
            }
        }
    }
}
