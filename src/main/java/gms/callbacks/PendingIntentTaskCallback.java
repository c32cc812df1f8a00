/*
 * Turns a Status-plus-PendingIntent callback into completion of a TaskCompletionSource via
 * TaskUtil.setResultOrApiException, which yields the value on a successful status and an
 * ApiException on any other.
 */
package gms.callbacks;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentTaskCallback extends zzq {
    public final TaskCompletionSource taskSource;
    public final int kind;

    public PendingIntentTaskCallback(int kind, TaskCompletionSource taskSource) {
        this.kind = kind;
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent intent) {
        switch (kind) {
            case 0 -> TaskUtil.setResultOrApiException(status, intent, taskSource);
            case 1 -> TaskUtil.setResultOrApiException(status, intent, taskSource);
            // Only kinds 0 and 1 deliver the raw PendingIntent; kind 2 and all remaining values
            // deliver it wrapped in a zzi.
            case 2 -> TaskUtil.setResultOrApiException(status, new zzi(intent), taskSource);
            default -> TaskUtil.setResultOrApiException(status, new zzi(intent), taskSource);
        }
    }
}
