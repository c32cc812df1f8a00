/*
 * Provider bound to one registrar: kind 0 calls a ComponentRuntime helper with it and any other
 * kind a ComponentRuntime.Builder helper, repeating the call on each get.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class try__2 implements Provider {
    public final int for__3;
    public final ComponentRegistrar new__3;

    public try__2(ComponentRegistrar registrar, int kind) {
        this.for__3 = kind;
        this.new__3 = registrar;
    }

    @Override
    public final Object get() {
        switch (for__3) {
            case 0:
                return ComponentRuntime.try__3(new__3);
            default:
                return ComponentRuntime.Builder.for__3(new__3);
        }
    }
}
