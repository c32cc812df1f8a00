/*
 * Listener that forwards each ID token change, together with the bound credentials provider, to a
 * static FirebaseAuthCredentialsProvider helper.
 */
package com.google.firebase.firestore.auth;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.internal.InternalTokenResult;

public final class new__2 implements IdTokenListener {
    public final FirebaseAuthCredentialsProvider for__3;

    public new__2(FirebaseAuthCredentialsProvider firebaseAuthCredentialsProvider) {
        this.for__3 = firebaseAuthCredentialsProvider;
    }

    @Override
    public final void onIdTokenChanged(InternalTokenResult internalTokenResult) {
        FirebaseAuthCredentialsProvider.try__3(this.for__3, internalTokenResult);
    }
}
