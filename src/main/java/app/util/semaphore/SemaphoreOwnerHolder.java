package app.util.semaphore;

import com.android.billingclient.api.throws__2;

/**
 * Holds one shared NO_OWNER marker object, created with a name and 2.
 */
public abstract class SemaphoreOwnerHolder {
    public static final throws__2 NO_OWNER = new throws__2("NO_OWNER", 2);
}
