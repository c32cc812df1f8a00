/*
 * Posts the Marker event on its event channel when given true and does nothing for false; one
 * shared instance serves all callers.
 */
package com.belralin.chatgptassist.ui.chatlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.config.Marker;
import livedata.EventChannels;

public final class ChatListBooleanHandler implements Function1 {
    public static final ChatListBooleanHandler INSTANCE = new ChatListBooleanHandler();

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws instead of counting as false.
        if (((Boolean) obj).booleanValue()) {
            EventChannels.eventFlowFor(Marker.class).post(Marker.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
