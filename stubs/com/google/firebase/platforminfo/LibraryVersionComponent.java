// Stand-in for Firebase's platform info (it stays beside the stand-in FirebaseCommonRegistrar: the served
// firebase-common would bring a second FirebaseCommonRegistrar): the version extractor that
// the app's merged callback (app.util2.MultiCallback) implements.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T t);
    }
}
