package com.belralin.chatgptassist.ui.chat

import app.base.GuideItem
import kotlin.coroutines.Continuation

/** The chat list's separator block: a time row between two rows far apart (see [TimeGapSeparatorBuilder]). */
class ChatPagingLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(before: Any?, after: Any?): Any? =
        TimeGapSeparatorBuilder().buildGuideGap(before as GuideItem?, after as GuideItem?)
}
