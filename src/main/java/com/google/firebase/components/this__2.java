/*
 * Provider with no captured argument: kind 0 returns the result of an OptionalProvider helper, and
 * every other kind returns the shared immutable empty set.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class this__2 implements Provider {
    public final int for__3;

    public this__2(int kind) {
        this.for__3 = kind;
    }

    @Override
    public final Object get() {
        switch (for__3) {
            case 0:
                return OptionalProvider.for__3();
            default:
                return Collections.EMPTY_SET;
        }
    }
}
