// Stand-in for Cloud Firestore, which is not served here and which no job of the app reaches: the task of a bundle load, which only records how it ended.
package com.google.firebase.firestore;

public class LoadBundleTask {
    private Exception exception;

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
