/*
 * Queued step that adds a caller to a shared service connection. Under the connection lock it
 * records completionSource2, attaches a callback to that source's task, bumps the connection count
 * and hands the follow-up task to the connection's queue. The source passed to the superclass is
 * the one that receives any exception thrown by execute.
 */
package app.ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask extends TaskRunnable {

    public final ServiceConnectionState connectionState;
    public final TaskCompletionSource completionSource2;
    public final TaskRunnable next;

    public ConnectTask(ServiceConnectionState connectionState,
                       TaskCompletionSource completionSource,
                       TaskCompletionSource completionSource2,
                       TaskRunnable next) {
        super(completionSource);
        this.connectionState=connectionState;
        this.completionSource2=completionSource2;
        this.next=next;
    }

    @Override
    public final void execute(){
        // Holding the shared lock keeps the list add, count bump and enqueue together with respect
        // to other code that locks the same object.
        synchronized(connectionState.lock) {
            ServiceConnectionState state=connectionState;
            TaskCompletionSource completionSource=this.completionSource2;
            state.completionSources.add(completionSource);
            // The listener gets the shared state and this completion source, so completion of the
            // caller's task is reported back to the state.
            completionSource.getTask().addOnCompleteListener(new app.callbacks.TaskCallback(27, state, completionSource, false));
            // getAndIncrement returns the old value, so the message is logged only when the count
            // was already above zero; for example, 1 becomes 2 and logs, while 0 becomes 1
            // silently.
            if (connectionState.connectionCount.getAndIncrement() > 0) {
                connectionState.logger.logInfo("Already connected to the service.");
            }
            ServiceConnectionState.enqueueTask(connectionState, next);
        }
    }
}
