/*
 * Shared remote calls against the zzaz client, chosen by an operation code. Code 0 completes the
 * task at once with whatever client.zzA returns. Any other code hands the task to client.zzK
 * inside a ResultCallback, so completion depends on that callback.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationCall implements RemoteCall {


    /**
     * These two instances hold no per-call state, so they can be reused for every call.
     */
    public static final LocationCall GET_LAST_LOCATION = new LocationCall(0);

    public static final LocationCall REMOVE_UPDATES = new LocationCall(1);



    public final int operation;

    public LocationCall(int operation) {
        this.operation = operation;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        int operation = this.operation;
        zzaz client = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        switch (operation) {
            case 0:
                taskCompletionSource.setResult(client.zzA());
                return;
            default:
                client.zzK(new ResultCallback(1, taskCompletionSource));
                return;
        }
    }
}
