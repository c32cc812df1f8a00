// Stand-in for Cloud Firestore, which is not served here and which no job of the app reaches: a
// transaction's task continuation (new__3, an R8-renamed lambda), which fails as every Firestore operation
// does here.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class Transaction {
    private Transaction() {
    }

    public static Object new__3(Task task) throws FirebaseFirestoreException {
        throw new FirebaseFirestoreException("Firestore is not available");
    }
}
