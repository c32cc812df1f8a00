// Stand-in for Cloud Firestore, which is not served here and which no job of the app reaches: the reader of a bundle.
package com.google.firebase.firestore.bundle;

public class BundleReader {
}
