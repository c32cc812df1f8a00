package initializers

import app.chat.ValueFactory

/**
 * The lazily made values of the app's start-up, one class for several (as R8 merged them); [kind] picks
 * the value: 22 the consent request's debug settings (the same value as [ValueFactory] kind 22).
 */
class LazyInitializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        22 -> ValueFactory(22).invoke()
        else -> throw IllegalArgumentException("LazyInitializer has no value of kind $kind")
    }
}
