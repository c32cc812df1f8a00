package lookup

import app.billing.FragmentUnitAction
import app.util.AppUtils2
import com.android.billingclient.api.this__2
import com.belralin.chatgptassist.ui.pay.SubActivity

/**
 * Shared callback; [kind] 8 starts the purchase flow on the subscription screen once the billing client
 * has connected again.
 */
class BackendFactoryLookup(
    @JvmField val target: Any?,
    @JvmField val helper: Any?,
    @JvmField val params: Any?,
    @JvmField val kind: Int
) : FragmentUnitAction {
    override fun onReady() {
        AppUtils2.launchBilling(target as SubActivity, params as this__2)
    }
}
