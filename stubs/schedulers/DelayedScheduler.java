// Stand-in: WorkManager's DelayedWorkTracker (work-runtime is not in the build) as its delayed runnable
// (androidx.paging.case_ kind 20) schedules the work: left abstract.
package schedulers;

public abstract class DelayedScheduler {
    public static int logTag;

    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(Object... specs);
    }
}
