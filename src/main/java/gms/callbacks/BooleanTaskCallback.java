/*
 * Settles a TaskCompletionSource from a boolean outcome: zzb makes the boolean the task's result,
 * and zzc fails the task with an ApiException wrapping the delivered Status.
 */
package gms.callbacks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanTaskCallback extends zzd {
    public final int kind;
    public final TaskCompletionSource taskSource;

    public BooleanTaskCallback(int kind, TaskCompletionSource taskSource) {
        this.kind = kind;
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(boolean result) {
        switch (kind) {
            // setResult throws IllegalStateException if the task is already complete, whereas
            // trySetException in zzc just returns false.
            case 0 -> taskSource.setResult(result);
            default -> taskSource.setResult(result);
        }
    }

    @Override
    public final void zzc(Status status) {
        switch (kind) {
            case 0 -> taskSource.trySetException(new ApiException(status));
            default -> taskSource.trySetException(new ApiException(status));
        }
    }
}
