/*
 * Provider whose get picks a source by kind: 0 treats the argument as a string and resolves it
 * through ComponentDiscovery, and any other kind treats it as an app for a FirebaseInstallations
 * helper.
 */
package com.google.firebase.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class new__2 implements Provider {
    public final int for__3;
    public final Object new__3;

    public new__2(Object arg, int kind) {
        this.for__3 = kind;
        this.new__3 = arg;
    }

    @Override
    public final Object get() {
        switch (for__3) {
            case 0:
                return ComponentDiscovery.for__3((String) new__3);
            default:
                return FirebaseInstallations.else__3((FirebaseApp) new__3);
        }
    }
}
