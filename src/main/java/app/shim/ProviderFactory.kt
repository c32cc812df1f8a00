package app.shim

import app.misc.MultiFactory
import com.blankj.utilcode.util.Utils
import markers.Provider2
import java.lang.ref.Reference

/** Makes the toasts that the toast helper shows, one at a time ([lastToast] is the one showing). */
open class ProviderFactory {
    @JvmField
    var lastToast: Reference<Provider2>? = null

    open fun createProvider(factory: MultiFactory?): Provider2? = ConfigState(Utils.getApp())

    fun createToast(factory: MultiFactory?): Provider2 =
        createProvider(factory) ?: throw IllegalStateException("no toast")
}
