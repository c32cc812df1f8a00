package androidx.paging

import app.base.GuideItem
import app.chat.store.Message2
import kotlin.coroutines.Continuation

/** The chat list's item block that R8 put under this name: kind 2 makes a stored message a list row. */
class class_(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(item: Any?): Any? = when (kind) {
        2 -> GuideItem(item as Message2)
        else -> item
    }
}
