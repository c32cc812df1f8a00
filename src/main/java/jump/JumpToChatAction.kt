package jump

import app.billing.ValueSupplier

/**
 * The action that the splash hands on to its start-up flow, run once ads may be loaded (after the consent
 * step and the ads SDK's start): the block of [ValueSupplier] of the same [kind] (22: the first run's
 * interstitial is loaded ahead).
 */
class JumpToChatAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        ValueSupplier(kind).invoke()
    }
}
