// Stand-in: WorkManager's Data helpers (work-runtime is not in the build), as the merged callback
// app.bridge.MultiCallbackAdapter refers to them when it boxes arrays.
package app.work;

public final class DataConversions {
    public static final DataConversions INSTANCE = new DataConversions();

    private DataConversions() {
    }
}
