package callbacks

import app.billing.FragmentUnitAction
import com.belralin.chatgptassist.ui.pay.SubActivity

/** Once the billing client is ready again, the subscription screen loads its products anew. */
class BillingCallback(@JvmField val target: Any?, @JvmField val kind: Int) : FragmentUnitAction {
    override fun onReady() {
        val activity = target as SubActivity
        activity.viewModel.isLoading.value = true
        activity.viewModel.loadData()
    }
}
