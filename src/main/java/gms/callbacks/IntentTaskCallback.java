/*
 * Settles a TaskCompletionSource from a callback carrying a Status and a PendingIntent by passing
 * both to TaskUtil.setResultOrApiException, which completes the task with the value on a
 * successful status and with an ApiException otherwise.
 */
package gms.callbacks;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTaskCallback extends zzl {
    public final TaskCompletionSource taskSource;
    public final int kind;

    public IntentTaskCallback(int kind, TaskCompletionSource taskSource) {
        this.kind = kind;
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent intent) {
        switch (kind) {
            case 0 -> TaskUtil.setResultOrApiException(status, intent, taskSource);
            case 1 -> TaskUtil.setResultOrApiException(status, intent, taskSource);
            // Kinds 0 and 1 use the PendingIntent itself as the result; kind 2 and every other
            // value wrap it in a zzi first.
            case 2 -> TaskUtil.setResultOrApiException(status, new zzi(intent), taskSource);
            default -> TaskUtil.setResultOrApiException(status, new zzi(intent), taskSource);
        }
    }
}
