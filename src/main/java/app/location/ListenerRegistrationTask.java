/*
 * Remote call that hands a listener's key to the zzaz client and completes the supplied task
 * through a ResultCallback. The constructor turns on the inherited class__2 flag, and accept does
 * nothing unless that flag is set.
 */
package app.location;

import android.os.RemoteException;

import androidx.paging.j_2;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerRegistrationTask extends j_2 {


    public final ListenerHolder listenerHolder;


    public ListenerRegistrationTask(FusedLocationProviderClient locationClient, ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
        // accept returns at once unless this inherited flag is true.
        class__2 = true;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzaz client = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        if (class__2) {
            ResultCallback resultCallback = new ResultCallback(0, taskCompletionSource);
            try {
                ListenerHolder.ListenerKey listenerKey = listenerHolder.getListenerKey();
                // With no key the method returns, and this call never completes the task.
                if (listenerKey != null) {
                    client.zzH(listenerKey, resultCallback);
                } else {
                    return;
                }
            } catch (RuntimeException e) {
                // trySetException does not throw if the task is already complete. Runtime failures
                // from the key lookup or from zzH end the task with that exception, while a
                // RemoteException propagates to the caller.
                taskCompletionSource.trySetException(e);
            }
        }
    }
}
