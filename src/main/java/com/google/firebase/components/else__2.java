/*
 * Defers one of three actions until run, chosen by the kind code: 0 and 1 pass a provider to
 * ComponentRuntime helpers with an optional provider or a lazy set, and any other value hands a
 * map entry and an event to EventBus.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class else__2 implements Runnable {
    public final int class__2;
    public final Object final__3;
    public final Object const__3;

    public else__2(int kind, Object firstArg, Object secondArg) {
        this.class__2 = kind;
        this.final__3 = firstArg;
        this.const__3 = secondArg;
    }

    @Override
    public final void run() {
        // The stored objects are cast only at run time, so a kind that doesn't match them fails
        // with ClassCastException.
        switch (class__2) {
            case 0:
                ComponentRuntime.new__3((OptionalProvider) final__3, (Provider) const__3);
                return;
            case 1:
                ComponentRuntime.case__2((LazySet) final__3, (Provider) const__3);
                return;
            default:
                EventBus.for__3((Map.Entry) final__3, (Event) const__3);
                return;
        }
    }
}
