package com.belralin.chatgptassist.ui.chatpicture

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.chat.store.Message2
import app.chat.store.MessageRepository

/** A message of the image conversation, as the list's paging data carries it: the store's [Message2]. */
typealias ImageUiEntryImpl = Message2

/**
 * The pages of the image conversation [mode] (its robot is [modelType]): the store's paging source
 * of that conversation, made when the pager first loads, and invalidated with it.
 */
class ChatPagingSource(
    private val modelType: Int,
    private val mode: Int,
) : PagingSource<Int, Message2>() {
    private val source by lazy {
        MessageRepository.instance.loadByMode(mode).also { it.registerInvalidatedCallback { invalidate() } }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Message2> = source.load(params)

    override fun getRefreshKey(state: PagingState<Int, Message2>): Int? = source.getRefreshKey(state)
}
