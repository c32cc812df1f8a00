// Stand-in: WorkManager's ConstraintTrackingWorker (work-runtime is not in the build), with only the members
// that the app's merged runnable (androidx.paging.case_) reads: its lock, whether its constraints are unmet,
// and the future of its result. Nothing in the app schedules work.
package androidx.work.impl.workers;

import futures.ResultFuture;

public class ConstraintTrackingWorker {
    public final Object import__3 = new Object();
    public volatile boolean native__3;
    public final ResultFuture public__3 = new ResultFuture();
}
