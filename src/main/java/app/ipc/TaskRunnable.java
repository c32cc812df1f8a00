/*
 * Runnable wrapper that calls the subclass's execute inside run and sends any Exception to fail.
 * fail passes it to the optional completion source through trySetException, which leaves an
 * already completed task unchanged.
 */
package app.ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {

    private final TaskCompletionSource completionSource;

    public TaskRunnable(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public abstract void execute();

    public final TaskCompletionSource getCompletionSource() {
        return completionSource;
    }

    public void fail(Exception e) {
        TaskCompletionSource source=getCompletionSource();
        // Tasks built with the no-argument constructor have no source, so their failures are not
        // reported here.
        if(source!=null){
            source.trySetException(e);
        }
    }

    public TaskRunnable() {
        this(null);
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            fail(e);
        }
    }
}
