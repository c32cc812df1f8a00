/*
 * Reshapes each page stream before forwarding it downstream. Every PagingData emission keeps only
 * the items checkWho accepts and converts each one through checkTime. A separator built by
 * TimeGapSeparatorBuilder from each neighbouring pair is inserted, and the result goes to
 * upstream.
 */
package com.belralin.chatgptassist.ui.chatpicture

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import app.base.GuideItemWithTitle
import com.belralin.chatgptassist.ui.chat.TimeGapSeparatorBuilder
import kotlinx.coroutines.flow.FlowCollector

class PictureFlowCollector(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: ChatPictureViewModel
) : FlowCollector<PagingData<ImageUiEntryImpl>> {

    override suspend fun emit(value: PagingData<ImageUiEntryImpl>) {
        // Filter, map and add separators before passing the page data on
        val mapped = value
            .filter { CheckTokenStateCoroutine(viewModel).checkWho(it) }
            .map { CheckTokenStateCoroutine(viewModel).checkTime(it) }
            .insertSeparators { prev: GuideItemWithTitle?, next: GuideItemWithTitle? -> TimeGapSeparatorBuilder().buildGuideWithTitleGap(prev, next) }
        // PagingData transforms are lazy, so the filtering, mapping and separators run as pages
        // load, not at this call.
        upstream.emit(mapped)
    }
}
