// Stand-in: WorkManager's Logger (work-runtime is not in the build) as the app's merged runnable logs with it:
// each level writes to Android's log.
package app.util4;

import android.util.Log;

public class TransactionScope {
    private static final TransactionScope INSTANCE = new TransactionScope();
    private static final String TAG = "WM";

    public static TransactionScope get() {
        return INSTANCE;
    }

    public void debug() {
        Log.d(TAG, "work event");
    }

    public void info(Throwable error) {
        Log.i(TAG, "work event", error);
    }

    public void error() {
        Log.e(TAG, "work failed");
    }

    public void error(Throwable error) {
        Log.e(TAG, "work failed", error);
    }
}
