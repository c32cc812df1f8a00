package initializers

import app.chat.ValueFactory

/**
 * The lazily made values of the app's start-up, one class for several (as R8 merged them); [kind] picks
 * the value: 5 and 6 the app's files and cache folders (AppPaths), 22 the consent request's debug
 * settings (the same value as [ValueFactory] kind 22).
 */
class LazyInitializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> com.blankj.utilcode.util.Utils.getApp().filesDir
        6 -> com.blankj.utilcode.util.Utils.getApp().cacheDir
        22 -> ValueFactory(22).invoke()
        else -> throw IllegalArgumentException("LazyInitializer has no value of kind $kind")
    }
}
