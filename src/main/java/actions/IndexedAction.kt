package actions

import api.ServiceHolder

/**
 * Value makers that R8 merged under one class; [kind] picks the one that runs. Kind 13: the service that
 * downloads the background configuration (made before the download asks for it). The sources show no
 * body for the other kinds that the app names (9, the picture request's callback, which nothing starts).
 */
class IndexedAction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        13 -> ServiceHolder.configService.value
        else -> throw IllegalStateException("no action of kind $kind")
    }
}
