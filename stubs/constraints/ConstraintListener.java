// Stand-in: WorkManager's constraint controller as its tracker tells it of a new state
// (androidx.paging.case_ kind 24; work-runtime is not in the build): left abstract.
package constraints;

public abstract class ConstraintListener {
    public Object currentValue;
    public Object callback;

    public abstract void notifyChanged(Object callback, Object value);
}
