// Stand-in for Cloud Firestore, which is not served here: a listener of values, as the app's merged
// callback (app.util2.MultiCallback) implements it.
package com.google.firebase.firestore.util;

public interface Listener<T> {
    void onValue(T value);
}
