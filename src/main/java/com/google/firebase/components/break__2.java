/*
 * Combines two deferred handlers into one handler: when a provider becomes available, both stored
 * handlers and that provider are passed together to a static OptionalProvider helper.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class break__2 implements Deferred.DeferredHandler {
    public final Deferred.DeferredHandler class__2;
    public final Deferred.DeferredHandler const__3;

    public break__2(Deferred.DeferredHandler deferredHandler, Deferred.DeferredHandler deferredHandler2) {
        this.class__2 = deferredHandler;
        this.const__3 = deferredHandler2;
    }

    @Override
    public final void handle(Provider provider) {
        OptionalProvider.new__3(class__2, const__3, provider);
    }
}
