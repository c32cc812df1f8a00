// Stand-in: WorkManager's constraint tracker (work-runtime is not in the build): its current state.
package trackers;

public abstract class ValueTracker {
    public Object currentState;
}
