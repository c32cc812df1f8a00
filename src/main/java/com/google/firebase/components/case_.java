/*
 * Supplies a value lazily: each get call passes the captured runtime and component to a static
 * ComponentRuntime helper and returns whatever it gives back, with nothing cached here.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class case_ implements Provider {
    public final Component new__3;
    public final ComponentRuntime for__3;

    public case_(ComponentRuntime componentRuntime, Component component2) {
        this.for__3 = componentRuntime;
        this.new__3 = component2;
    }

    @Override
    public final Object get() {
        return ComponentRuntime.for__3(this.for__3, this.new__3);
    }
}
