package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BindingRoot

/** The settings page's views: its title, arrows and the rows that open share, email, privacy, terms and subscription. */
class SettingBinding(
    val rootLayout: LinearLayout,
    val backLabel: TextView,
    val subscriptionAltRow: ImageView,
    val arrowTwo: ImageView,
    val arrowThree: ImageView,
    val shareAltRow: ImageView,
    val emailAltRow: ImageView,
    val privacyAltRow: ImageView,
    val termsAltRow: ImageView,
    val backTitle: TextView,
    val subscribeRow: ConstraintLayout,
    val subscribeSheetRow: ConstraintLayout,
    val shareRow: TextView,
    val emailRow: TextView,
    val privacyRow: TextView,
    val termsRow: TextView,
    val subscriptionRow: ImageView
) : BindingRoot {
    override fun getRoot(): View = rootLayout
}
