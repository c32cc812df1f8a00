/*
 * Wraps an upstream Flow so that collecting it sends each emitted value through an intermediate
 * collector, chosen by caseId, before it reaches the caller's collector. Case 0 uses
 * ChatPagingFlowCollector, case 1 a StateCollector built with 15, and any other value an i0_2
 * wrapper. Collection is handed straight to the upstream flow with the same continuation.
 */
package com.belralin.chatgptassist.ui.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.chat.StateCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.i0_2;

public final class ChatFlowWrapper implements Flow {
    public final int caseId;
    public final Flow upstream;

    public ChatFlowWrapper(Flow upstream, int caseId) {
        this.caseId = caseId;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // Each case wraps the collector differently before collecting the upstream flow
        switch (caseId) {
            case 0:
                {
                    ChatPagingFlowCollector pagingCollector = new ChatPagingFlowCollector(collector);
                    Object collectResult = upstream.collect(pagingCollector, completion);
                    // If upstream collection suspends, the suspension marker is passed back so the
                    // coroutine can resume later; otherwise collection has finished and Unit is
                    // returned, as a completed suspend function must.
                    return collectResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collectResult;
                }
            case 1:
                {
                    StateCollector stateCollector = new StateCollector(collector, 15);
                    Object collectResult = upstream.collect(stateCollector, completion);
                    return collectResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collectResult;
                }
            default:
                {
                    i0_2 wrappedCollector = new i0_2(collector);
                    Object collectResult = upstream.collect(wrappedCollector, completion);
                    return collectResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collectResult;
                }
        }
    }
}
