package app.billing

/**
 * Told when the billing client is connected and ready ([BillingManager.connect]). The callers hand in:
 * CallbackAdapter kind 17 (the subscription model loads its products), CompatHub kind 20 (the VIP re-check
 * queries the purchases), MultiCallbackAdapter kind 22 (the purchase check queries again),
 * lookup.BackendFactoryLookup kind 8 (the purchase flow starts), callbacks.BillingCallback kind 16.
 */
interface FragmentUnitAction {
    fun onReady()
}
