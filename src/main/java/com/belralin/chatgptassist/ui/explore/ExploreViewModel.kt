package com.belralin.chatgptassist.ui.explore

import app.analytics.AnalyticsLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.chatgptassist.ui.explore.data.CollectState
import com.belralin.chatgptassist.util.CatchExceptionType
import e9.l_2
import java.util.ConcurrentModificationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.explore.ExploreRepository
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import com.belralin.chatgptassist.ui.explore.data.ExploreTabContent
import com.belralin.chatgptassist.ui.explore.data.ExploreType
import com.belralin.chatgptassist.util.MyMMKV
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map

class ExploreViewModel : ViewModel() {
    var awaitingAd = false

    var collectState = CollectState.NotCollectByUsually

    val scrollEvents = MutableSharedFlow<Any>()
    val clickEvents = MutableSharedFlow<Any>()
    val selectionEvents = MutableSharedFlow<Any>(replay = 1)
    val interstitialEvents = MutableSharedFlow<Any>()
    val nativeAdEvents = MutableSharedFlow<Any>()

    init {
        viewModelScope.launch(l_2.new__3) {
            updateCollectState(this@ExploreViewModel, true)
        }
        viewModelScope.launch {
            ExploreRepository.exploreTypes.forEach {
                it.isClick = it.position == 0
            }
        }
        viewModelScope.launch {
            clickEvents.collect {
                _updateFlow.emit(it)
            }
        }
    }

    val _contentFlow = MutableSharedFlow<Any>()

    /** The categories sent on for the interstitial's turn. */
    val contentFlow: MutableSharedFlow<Any>
        get() = _contentFlow

    /** Sends the categories on for the native ad's turn. */
    suspend fun emitNativeAdEvent() = emitNativeAdEvent(this)
    val selectedPair = MutableStateFlow<Pair<Int?, Int?>>(null to null)

    val _loadingFlow = MutableSharedFlow<Any>()

    val _updateFlow = MutableSharedFlow<Any>()

    companion object {

        // Derives the collect state from whether the first tab (position 0) has any content.
        @JvmStatic
        fun updateCollectState(viewModel: ExploreViewModel, isUsually: Boolean) {
            try {
                val tab = ExploreRepository.exploreTypes.firstOrNull { it.position == 0 }
                val markByUsuallyAdapterContent = tab?.typeContent
                val isEmpty = markByUsuallyAdapterContent.isNullOrEmpty()
                viewModel.collectState = when (isUsually) {
                    true -> if (isEmpty) CollectState.NotCollectByUsually else CollectState.CollectByUsually
                    false -> if (isEmpty) CollectState.NotCollectByProcessed else CollectState.CollectByProcessed
                }
            } catch (e: ConcurrentModificationException) {
                AnalyticsLogger.logCatchException(
                    CatchExceptionType.ConcurrentModificationException,
                    "saveNativeByProcessed:${ExploreRepository.debugMode}"
                )
            }
        }

        @JvmStatic
        suspend fun emitNativeAdEvent(viewModel: ExploreViewModel) {
            withContext(l_2.new__3) {
                viewModel._updateFlow.emit(ExploreRepository.exploreTypes)
            }
        }

        @JvmStatic
        suspend fun emitInterstitialEvent(viewModel: ExploreViewModel) {
            withContext(l_2.new__3) {
                viewModel._contentFlow.emit(ExploreRepository.exploreTypes)
            }
        }
    }

    fun onPositionSelected(position: Int?, type: Int?) {
        if (type != null && position != null) {
            ExploreRepository.exploreTypes.forEach {
                it.isClick = it.position == type
            }
            viewModelScope.launch {
                selectionEvents.emit(position)
            }
        }
    }

    /** Updates of the categories (a prompt marked, data reloaded), refreshed after a short pause. */
    val updateFlow: MutableSharedFlow<Any>
        get() = _updateFlow

    /** The category tabs, as shown (each refresh is sent on: a changed mark leaves the list equal to the last). */
    val clickEventFlow = MutableSharedFlow<List<ExploreType>>(replay = 1)

    /** The category pages, as shown (as [clickEventFlow]). */
    val scrollEventFlow = MutableSharedFlow<List<ExploreType>>(replay = 1)

    /** Asks the lists to go back to their start. */
    val forceRefreshFlow = MutableSharedFlow<Boolean>()

    val exploreTypeList: SharedFlow<List<ExploreType>>
        get() = clickEventFlow

    val strings: SharedFlow<List<ExploreType>>
        get() = scrollEventFlow

    /** The category tab chosen last. */
    val nowTabContent = MutableStateFlow<ExploreTabContent?>(null)

    /** The place of the category page scrolled to. */
    val selectedTabPosition = MutableSharedFlow<Int>()

    /** A prompt was chosen and the interstitial comes first: the prompt's icon number. */
    val showAdFlow = MutableSharedFlow<Int>()

    /** Open the chat: the prompt's icon number, and 1 (no ad came first: the chat may show one). */
    val jumpToChatFlow = MutableSharedFlow<Pair<Int, Int>>()

    /** Open the picture screen (the image banner), with whether an ad was shown. */
    val jumpToChatPictureFlow: Flow<Int>
        get() = nativeAdEvents.map { (it as Number).toInt() }

    init {
        viewModelScope.launch { ExploreFlowLambda(this@ExploreViewModel, 0).run() }
        viewModelScope.launch { ExploreFlowLambda(this@ExploreViewModel, 1).run() }
        viewModelScope.launch {
            selectionEvents.collect {
                if (it is Int) {
                    forceRefresh()
                    selectedTabPosition.emit(it)
                }
            }
        }
        viewModelScope.launch { ExploreRepository.loadState.collect(ExploreViewModelCollector(this@ExploreViewModel, 0)) }
        viewModelScope.launch(l_2.new__3) {
            if (ExploreRepository.exploreTypes.isEmpty()) ExploreRepository.emitRefresh() else forceRefresh()
        }
    }

    /** The repository's data changed: loads it if there is none yet, then shows it. */
    suspend fun triggerMoveEvent(event: Any?) {
        withContext(l_2.new__3) {
            if (ExploreRepository.exploreTypes.isEmpty()) ExploreRepository.load()
            updateCollectState(this@ExploreViewModel, true)
        }
        forceRefresh()
    }

    /** Shows the categories as they are now, in the tabs and the pages. */
    suspend fun forceRefresh() {
        ExploreFlowLambda(this, 2).run()
        ExploreFlowLambda(this, 3).run()
    }

    /** Applies a prompt's changed mark to the categories. */
    suspend fun updateStateFlow(content: ExploreContent) {
        coroutineScope { ContentUpdateLambda(this@ExploreViewModel, content).invoke(this) }
    }

    /** The tab at [index] was chosen: its page is shown and the tabs are redrawn. */
    suspend fun getTabPageText(index: Int) {
        val type = clickEventFlow.replayCache.lastOrNull()?.getOrNull(index) ?: return
        nowTabContent.emit(ExploreTabContent(index, type.typeName, type.typeContent))
        forceRefresh()
    }

    /**
     * A prompt was chosen: for a user who is not VIP, 20 s after the last ad, the interstitial comes first (the
     * screen's ad opens the chat when it closes); else the chat opens now.
     */
    suspend fun clickExploreContent(content: ExploreContent) {
        if (!MyMMKV.getIsVip() && System.currentTimeMillis() - MyMMKV.interstitialAdAndNativeAdTimeControl >= 20000L) {
            showAdFlow.emit(content.icon)
        } else {
            jumpToChatFlow.emit(content.icon to 1)
        }
    }

    /** A prompt's favourite mark was toggled. */
    suspend fun collectExploreContent(content: ExploreContent) {
        val updatedContent = content.copy(isMark = content.isMark != true)
        withContext(l_2.new__3) {
            updateStateFlow(updatedContent)
        }
        _updateFlow.emit(updatedContent)
    }
}
