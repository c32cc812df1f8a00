/*
 * Callback adapter bound to one App Check token provider: when the deferred App Check provider
 * becomes available, and whenever the token changes, it calls the matching static method on
 * FirebaseAppCheckTokenProvider with the bound instance.
 */
package com.google.firebase.firestore.auth;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class for__2 implements AppCheckTokenListener, Deferred.DeferredHandler {
    public final FirebaseAppCheckTokenProvider class__2;

    public for__2(FirebaseAppCheckTokenProvider firebaseAppCheckTokenProvider) {
        this.class__2 = firebaseAppCheckTokenProvider;
    }

    @Override
    public void handle(Provider provider) {
        FirebaseAppCheckTokenProvider.for__3(this.class__2, provider);
    }

    @Override
    public void onAppCheckTokenChanged(AppCheckTokenResult appCheckTokenResult) {
        FirebaseAppCheckTokenProvider.new__3(this.class__2, appCheckTokenResult);
    }
}
