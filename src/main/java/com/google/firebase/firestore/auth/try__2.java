/*
 * Task continuation holding a credentials provider and an int; when the task completes, all three
 * go to a static FirebaseAuthCredentialsProvider helper whose return value becomes the
 * continuation's result.
 */
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class try__2 implements Continuation {
    public final FirebaseAuthCredentialsProvider class__2;
    public final int const__3;

    public try__2(FirebaseAuthCredentialsProvider firebaseAuthCredentialsProvider, int i) {
        this.class__2 = firebaseAuthCredentialsProvider;
        this.const__3 = i;
    }

    @Override
    public final Object then(Task task) {
        return FirebaseAuthCredentialsProvider.for__3(class__2, const__3, task);
    }
}
