/*
 * Collects PagingData from an upstream flow, transforms each value through two androidx.paging
 * helper calls, and emits the result to a downstream collector. emit is a resumable state machine:
 * label 0 does the transformation and calls downstream, and label 1 is the resume point after that
 * call suspended. The continuation object carries the label between calls, so resuming requires
 * emit to be entered again with the same continuation.
 */
package com.belralin.chatgptassist.ui.chat;

import androidx.paging.PagingData;
import androidx.paging.synchronized__2;

import app.shim.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ChatPagingFlowCollector implements FlowCollector {
    public final FlowCollector downstream;

    public ChatPagingFlowCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ChatViewModel$special$$inlined$map$1$2$1 mapContinuation;
        // Reuse the continuation when resuming, else start a new one
        prepared: {
            if (continuation instanceof ChatViewModel$special$$inlined$map$1$2$1) {
                mapContinuation = (ChatViewModel$special$$inlined$map$1$2$1) continuation;
                int label = mapContinuation.label;
                // When the high bit is set, this continuation is reused instead of wrapping a new
                // one; subtracting Integer.MIN_VALUE clears that bit, so 0x80000001 becomes label
                // 1.
                if ((label & 0x80000000) != 0) {
                    mapContinuation.label = label - Integer.MIN_VALUE;
                    break prepared;
                }
            }
            mapContinuation = new ChatViewModel$special$$inlined$map$1$2$1(this, continuation);
        }
        Object result = mapContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = mapContinuation.label;
        // Label 1 means the downstream emit suspended earlier and has now resumed, so only a
        // failure result needs handling because the value was already forwarded. Any other nonzero
        // label is an invalid state and throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            FlowCollector savedCollector = (FlowCollector) mapContinuation.L$3;
            ChatViewModel$special$$inlined$map$1$2$1 savedContinuation = (ChatViewModel$special$$inlined$map$1$2$1) mapContinuation.L$1;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Transform the paging data, then pass it on downstream
            PagingData pagingData = synchronized__2.goto__3(synchronized__2.this__3((PagingData) value,
                    new androidx.paging.class_(2, null, 2)), new ChatPagingLambda(3, null, 0));
            mapContinuation.L$0 = null;
            mapContinuation.L$1 = null;
            mapContinuation.L$2 = null;
            mapContinuation.L$3 = null;
            mapContinuation.I$0 = 0;
            // The label is set to 1 before calling downstream so that a resumption enters the
            // label-1 branch rather than transforming the same value again.
            mapContinuation.label = 1;
            if (downstream.emit(pagingData, mapContinuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
