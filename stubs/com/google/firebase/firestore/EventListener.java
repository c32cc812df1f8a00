// Stand-in for Cloud Firestore, which is not served here and which no job of the app reaches: a listener of snapshot events.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
