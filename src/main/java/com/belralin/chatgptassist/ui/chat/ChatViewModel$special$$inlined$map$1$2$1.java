package com.belralin.chatgptassist.ui.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of {@link ChatPagingFlowCollector#emit} while it waits for the collector below it. */
public final class ChatViewModel$special$$inlined$map$1$2$1 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int I$0;
    final ChatPagingFlowCollector this$0;

    public ChatViewModel$special$$inlined$map$1$2$1(ChatPagingFlowCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resumption, so emit continues from this saved state instead of
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
