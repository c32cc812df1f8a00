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
    val selectedPair = MutableStateFlow<Pair<Int?, Int?>>(null to null)

    val _loadingFlow = MutableSharedFlow<Any>()

    val _updateFlow = MutableSharedFlow<Any>()

    companion object {

        // Derives the collect state from whether the first tab (position 0) has any content.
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

        suspend fun emitNativeAdEvent(viewModel: ExploreViewModel) {
            withContext(l_2.new__3) {
                viewModel._updateFlow.emit(ExploreRepository.exploreTypes)
            }
        }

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
}
