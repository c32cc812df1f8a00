/*
 * Reacts to explore view-model flows in two modes chosen by caseId. An integer count drives
 * collection-state updates, ad events and cache-file work, while a pair of integers goes to
 * onPositionSelected. onCountChanged is a suspending state machine that stores its progress in an
 * ExploreFragmentContinuation, so it can resume after any of its suspending calls.
 */
package com.belralin.chatgptassist.ui.explore;

import app.chat.ValueFactory;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import app.explore.ExploreRepository;

import app.shim.StringDecoder;

public final class ExploreViewModelCollector implements FlowCollector {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ ExploreViewModel viewModel;

    public /* synthetic */ ExploreViewModelCollector(ExploreViewModel exploreViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = exploreViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.caseId) {
            case 0:
                return this.onCountChanged(((Number) obj).intValue(), continuation2);
            default:
                // Both pair members are cast to Integer, so a pair holding other types throws
                // ClassCastException.
                Pair pair = (Pair) obj;
                Integer first = (Integer) pair.getFirst();
                Integer second = (Integer) pair.getSecond();
                this.viewModel.onPositionSelected(first, second);
                return Unit.INSTANCE;
        }
    }

    // Suspending state machine; resultIndex holds the resume point
    public final Object onCountChanged(int value, Continuation continuation2) {
        ExploreFragmentContinuation exploreFragmentContinuation;
        // The caller's continuation is reused only when its top bit is set, which marks a resume
        // of this same call; subtracting Integer.MIN_VALUE clears that bit and leaves the plain
        // resume point. Otherwise a fresh continuation wraps the caller's.
        l1: {
            if (continuation2 instanceof ExploreFragmentContinuation) {
                exploreFragmentContinuation = (ExploreFragmentContinuation) continuation2;
                int label = exploreFragmentContinuation.resultIndex;
                if ((label & 0x80000000) != 0) {
                    exploreFragmentContinuation.resultIndex = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            exploreFragmentContinuation = new ExploreFragmentContinuation(this, continuation2);
        }
        Object obj = exploreFragmentContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resume points: 0 is the first entry, 1 follows the native ad event, 2 the interstitial
        // event, 3 the cache write, and 4 the cache-file watch.
        int label = exploreFragmentContinuation.resultIndex;
        ExploreViewModel exploreViewModel = this.viewModel;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // A value of -1 only watches the cache file and then ends, while any value other
                // than -1 and 1 ends at once with nothing done.
                if (value == -1) {
                    ExploreRepository exploreRepository = ExploreRepository.INSTANCE;
                    ValueFactory valueFactory = new ValueFactory(11);
                    // The value and the next resume point are saved before each suspending call,
                    // so a resume continues in the matching case with the original value.
                    exploreFragmentContinuation.state = value;
                    exploreFragmentContinuation.resultIndex = 4;
                    if (exploreRepository.watchCacheFile(valueFactory, exploreFragmentContinuation) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                if (value != 1) {
                    return Unit.INSTANCE;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // For a value of 1, the collect state is set first, then the native ad event and
                // the interstitial event are emitted in that order, and either emission may
                // suspend.
                ExploreViewModel.updateCollectState(exploreViewModel, true);
                exploreFragmentContinuation.state = value;
                exploreFragmentContinuation.resultIndex = 1;
                if (ExploreViewModel.emitNativeAdEvent(exploreViewModel, exploreFragmentContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                exploreFragmentContinuation.state = value;
                exploreFragmentContinuation.resultIndex = 2;
                if (ExploreViewModel.emitInterstitialEvent(exploreViewModel, exploreFragmentContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Reaching this point means both ad events are done, either directly or after a
                // resume.
                break;
            case 1:
                value = exploreFragmentContinuation.state;
                ResultKt.throwOnFailure(obj);
                exploreFragmentContinuation.state = value;
                exploreFragmentContinuation.resultIndex = 2;
                if (ExploreViewModel.emitInterstitialEvent(exploreViewModel, exploreFragmentContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 2:
                value = exploreFragmentContinuation.state;
                ResultKt.throwOnFailure(obj);
                break;
            case 3:
                ResultKt.throwOnFailure(obj);
                ((Result) obj).getClass();
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                // Any resume point outside 0 to 4 is invalid and throws.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ExploreRepository exploreRepository = ExploreRepository.INSTANCE;
        exploreRepository.getClass();
        // The cache file is written only while ExploreRepository.debugMode is set; otherwise the
        // call ends after the ad events.
        if (ExploreRepository.debugMode) {
            exploreFragmentContinuation.state = value;
            exploreFragmentContinuation.resultIndex = 3;
            // If the write suspends, the resume lands in case 3, which checks for failure and
            // returns Unit.
            if (exploreRepository.writeCacheFile(exploreRepository.cacheFile(), exploreFragmentContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
