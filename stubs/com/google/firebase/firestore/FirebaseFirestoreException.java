// Stand-in for Cloud Firestore, which is not served here and which no job of the app reaches: its error type.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
