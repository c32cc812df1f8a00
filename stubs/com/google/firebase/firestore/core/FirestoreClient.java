// Stand-in for Cloud Firestore, which is not served here and which no job of the app reaches: a client with no backend, so each operation fails with that reason.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import java.util.List;

public final class FirestoreClient {
    private static FirebaseFirestoreException unavailable() {
        return new FirebaseFirestoreException("Firestore is not available");
    }

    /** Loads a bundle. */
    public static void try__3(FirestoreClient client, BundleReader reader, LoadBundleTask task) {
        task.setException(unavailable());
    }

    /** Writes mutations. */
    public static void else__3(FirestoreClient client, List mutations, TaskCompletionSource source) {
        source.setException(unavailable());
    }

    /** Reads a named query. */
    public static void catch__3(FirestoreClient client, String name, TaskCompletionSource source) {
        source.setException(unavailable());
    }

    /** A user change (super__3, an R8-renamed lambda): with no backend there is no stream to restart. */
    public static void super__3(String user) {
    }

    /** A task continuation (break__3, an R8-renamed lambda): fails as every operation does here. */
    public static Object break__3(com.google.android.gms.tasks.Task task) throws FirebaseFirestoreException {
        throw unavailable();
    }
}
