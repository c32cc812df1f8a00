// Stand-in for Cloud Firestore, which is not served here and which no job of the app reaches: a listener that hands events on unless it was muted.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class AsyncEventListener<T> {
    public final EventListener<T> listener;
    public volatile boolean muted;

    public AsyncEventListener(EventListener<T> listener) {
        this.listener = listener;
    }

    /** Hands [value] or [error] to the listener unless it was muted. */
    @SuppressWarnings("unchecked")
    public static void for__3(AsyncEventListener listener, Object value, FirebaseFirestoreException error) {
        if (!listener.muted) {
            listener.listener.onEvent(value, error);
        }
    }
}
