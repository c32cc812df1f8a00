package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BindingRoot

/** The subscription page (layout activity_sub_layout): its plans, prices, switch and buttons. */
class SubPageBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val bastOffer: TextView,
    @JvmField val finish: ImageView,
    @JvmField val flGuide: FrameLayout,
    @JvmField val free: LinearLayout,
    @JvmField val freePerWeek: TextView,
    @JvmField val getVip: ImageView,
    @JvmField val getVipText: TextView,
    @JvmField val imgGuide: ImageView,
    @JvmField val just: TextView,
    @JvmField val monthly: ConstraintLayout,
    @JvmField val monthlyMoney: TextView,
    @JvmField val monthlyTitle: TextView,
    @JvmField val mySwitch: SwitchCompat,
    @JvmField val subAuto: TextView,
    @JvmField val tvFree: TextView,
    @JvmField val tvPrivacy: TextView,
    @JvmField val tvTerms: TextView,
    @JvmField val week: LinearLayout,
    @JvmField val weekMoney: TextView,
    @JvmField val weekTitle: TextView
) : BindingRoot {
    /** [mySwitch] under the name the trial switch's click uses. */
    @JvmField
    val toggleSwitch: SwitchCompat = mySwitch

    override fun getRoot(): View = rootLayout
}
