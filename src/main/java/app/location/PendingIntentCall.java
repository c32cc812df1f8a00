/*
 * Remote call that passes a PendingIntent to the zzaz client, with the client method chosen by an
 * operation code. Code 0 uses zzG with a ResultCallback, and every other code uses zzs with a
 * StatusResultHolder. In both branches accept does not complete the task itself; the callback
 * object given to the client holds the task.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentCall implements RemoteCall {


    public final int operation;
    public final PendingIntent pendingIntent;

    public PendingIntentCall(int operation, PendingIntent pendingIntent) {
        this.operation = operation;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        int operation = this.operation;
        zzaz client = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        switch (operation) {
            case 0:
                ResultCallback callback = new ResultCallback(1, taskCompletionSource);
                client.zzG(pendingIntent, callback);
                break;
            default:
                // StatusResultHolder rejects a null task source at construction and maps the
                // Status it receives to a null result or an ApiException.
                StatusResultHolder pendingResultHolder = new StatusResultHolder(taskCompletionSource);
                client.zzs(pendingIntent, pendingResultHolder);
                break;
        }

    }

}
