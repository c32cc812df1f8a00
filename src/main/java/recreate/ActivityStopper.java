package recreate;

import java.lang.reflect.Method;

/**
 * The platform's hidden stop of an activity (ActivityThread.performStopActivity), with a reason and without,
 * as appcompat's ActivityRecreator calls it (see RecreateHelper).
 */
public final class ActivityStopper {
    public static final Method performStopWithMessage = RecreateHelper.primaryHook;
    public static final Method performStop = RecreateHelper.secondaryHook;

    private ActivityStopper() {
    }
}
