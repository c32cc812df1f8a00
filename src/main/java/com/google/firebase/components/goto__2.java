/*
 * Stateless helper with two roles: as a deferred handler it forwards the provider to an
 * OptionalProvider helper, and as a registrar processor it returns the registrar's own component
 * list.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;

public final class goto__2 implements Deferred.DeferredHandler, ComponentRegistrarProcessor {
    @Override
    public void handle(Provider provider) {
        OptionalProvider.try__3(provider);
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }
}
