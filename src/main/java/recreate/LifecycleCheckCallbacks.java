package recreate;

import android.app.Application;

/**
 * The activity callbacks of an activity being recreated (appcompat's ActivityRecreator): [token] is the
 * recreated activity's token, set once the recreation is posted (androidx.paging.case_ kind 21).
 */
public abstract class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object token;
}
