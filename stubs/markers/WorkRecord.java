// Stand-in: WorkManager's WorkerWrapper (work-runtime is not in the build) as its result runnable
// (androidx.paging.case_ kind 19) reads it: its spec, its result, and what it does once the work ends. Nothing
// in the app schedules work: left abstract.
package markers;

import app.util4.WorkResult;
import model.WorkSpec;

public abstract class WorkRecord {
    public static int logTag;

    public WorkSpec workSpec;
    public WorkResult result;

    public abstract void onWorkFinished();
}
