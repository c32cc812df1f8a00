// Stand-in for Cloud Firestore, which is not served here and which no job of the app reaches: the App Check
// token provider's task continuation (try__3, an R8-renamed lambda): with no App Check, there is no token.
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class FirebaseAppCheckTokenProvider {
    public static Object try__3(Task task) throws FirebaseFirestoreException {
        throw new FirebaseFirestoreException("Firestore is not available");
    }
}
