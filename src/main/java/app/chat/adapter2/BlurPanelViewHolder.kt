/*
 * Sets up one preview panel row. Two blur views are tied to the root layout and set to update
 * automatically. Their corners are rounded by 14 dp when that converts to a positive pixel size.
 * Three dividers get click listeners that receive this holder. The type-2 and type-3 listeners
 * read cachedRadius at the moment of a tap and send it out in their events.
 */
package app.chat.adapter2

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.analytics.RoundOutlineProvider
import app.ext.setSize
import app.ui.binding.PreviewBlurBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ViewUtils

class BlurPanelViewHolder(
    binding: PreviewBlurBinding,
    val container: ViewGroup
) : RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * Starts as null. The listeners forward whatever value it holds at click time, null included.
     */
    var cachedRadius: Int? = 
        null

    init {
        val topBlurView = binding.topBlurView
        topBlurView.new__3(binding.rootLayout).run {
            radius = 25.0f
            setAutoUpdate(true)
        }
        val bottomBlurView = binding.bottomBlurView
        bottomBlurView.new__3(binding.rootLayout).run {
            radius = 25.0f
            setAutoUpdate(true)
        }
        val dp2px = ConvertUtils.dp2px(14f)
        // A non-positive pixel size gets no outline, and clipping is switched off so the view
        // draws unclipped.
        if (dp2px > 0) {
            topBlurView.outlineProvider = RoundOutlineProvider(dp2px, 2)
            topBlurView.clipToOutline = true
        } else {
            topBlurView.clipToOutline = false
        }
        val dp2px2 = ConvertUtils.dp2px(14f)
        if (dp2px2 > 0) {
            bottomBlurView.outlineProvider = RoundOutlineProvider(dp2px2, 0)
            bottomBlurView.clipToOutline = true
        } else {
            bottomBlurView.clipToOutline = false
        }
        setSize(ConvertUtils.dp2px(3f), binding.fourthIcon)
        // In right-to-left layouts the first three icons are rotated 180 degrees. The fourth icon
        // is only resized.
        if (ViewUtils.isLayoutRtl()) {
            binding.firstIcon.setRotation(180f)
            binding.secondIcon.setRotation(180f)
            binding.thirdIcon.setRotation(180f)
        }
        binding.firstDivider.setOnClickListener(RobotListAdapter(this))

        binding.secondDivider.setOnClickListener(ItemType2ClickListener(this))

        binding.thirdDivider.setOnClickListener(ItemType3ClickListener(this))

    }
}
