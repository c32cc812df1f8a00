package app.action

import app.chat.ValueFactory

/** Small actions that R8 merged under one class; [kind] picks the one that runs. */
class IndexedAction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // An image request starts: counts it among today's images.
        17 -> ValueFactory(9).invoke()
        else -> Unit
    }
}
