/*
 * Tunables and named marker objects shared by the semaphore code. The spin limit and segment size
 * are read through CoroutineHelper.systemProp under the given property names, and BROKEN,
 * CANCELLED, PERMIT and TAKEN are distinct marker instances.
 */
package app.util.semaphore;

import com.android.billingclient.api.throws__2;

import app.util.concurrent.CoroutineHelper;

public abstract class SemaphoreConfig {
    public static final int MAX_SPIN_CYCLES = CoroutineHelper.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final throws__2 BROKEN = new throws__2("BROKEN", 2);
    public static final throws__2 CANCELLED = new throws__2("CANCELLED", 2);
    public static final throws__2 PERMIT = new throws__2("PERMIT", 2);
    public static final int SEGMENT_SIZE = CoroutineHelper.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final throws__2 TAKEN = new throws__2("TAKEN", 2);
}
