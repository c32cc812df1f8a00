/*
 * Completes a Play services Task with the outcome of a call that yields a PendingIntent. When zzb
 * receives a Status and PendingIntent, it wraps the intent in zzt. It passes both, with the stored
 * completion source, to TaskUtil.setResultOrApiException.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzt;
import com.google.android.gms.internal.fido.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentCallback extends zzu {

    public final int mode;
    /**
     * The Task of this source is settled by zzb.
     */
    public final TaskCompletionSource completionSource;

    public IntentCallback(int mode, TaskCompletionSource completionSource) {
        super();
        this.mode = mode;
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, new zzt(pendingIntent), this.completionSource);
    }
}
