/*
 * Wraps the base factory. A provider that is a ConfigState has configValue set before it is
 * returned, and a null provider throws NullPointerException at the !! assertion.
 */
package app.purchase.validation

import app.misc.MultiFactory
import app.shim.ConfigState
import app.shim.ProviderFactory
import markers.Provider2

class WrappedProviderFactory : ProviderFactory() {
    override fun createProvider(factory: MultiFactory?): Provider2 {
        val provider = super.createProvider(factory)

        if (provider is ConfigState) {
            provider.configValue = 17432579
        }

        return provider!!
    }
}
