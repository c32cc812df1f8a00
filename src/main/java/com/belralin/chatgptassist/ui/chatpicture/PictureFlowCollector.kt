package com.belralin.chatgptassist.ui.chatpicture

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import com.belralin.chatgptassist.ui.chat.TimeGapSeparatorBuilder
import kotlinx.coroutines.flow.FlowCollector

class PictureFlowCollector(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: ChatPictureViewModel
) : FlowCollector<PagingData<ImageUiEntryImpl>> {

    override suspend fun emit(value: PagingData<ImageUiEntryImpl>) {
        // Filter, map and add separators before passing the page data on
        val mapped = value
            .filter(CheckTokenStateCoroutine(viewModel, null, 0))
            .map(CheckTokenStateCoroutine(viewModel, null, 1))
            .insertSeparators(TimeGapSeparatorBuilder(3, null, 1))
        upstream.emit(mapped)
    }
}
