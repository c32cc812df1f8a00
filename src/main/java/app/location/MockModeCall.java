/*
 * Remote call that passes the enabled flag to client.zzI and then completes the task with a null
 * result. The result is set only after zzI returns, so a RemoteException from zzI leaves the task
 * incomplete and propagates.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class MockModeCall implements RemoteCall {

    public final boolean enabled;

    public MockModeCall(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void accept(Object o, Object o2) throws RemoteException {
        zzaz client = (zzaz) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        client.zzI(this.enabled);
        taskCompletionSource.setResult(null);
    }
}
