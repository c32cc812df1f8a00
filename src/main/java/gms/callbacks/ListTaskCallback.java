/*
 * Settles a TaskCompletionSource from a list callback: zzb resolves the task with the list, and
 * zzc fails it with an ApiException built from the Status.
 */
package gms.callbacks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzf;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class ListTaskCallback extends zzf {
    public final TaskCompletionSource taskSource;

    public ListTaskCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(List result) {
        // setResult throws if the task has already finished; trySetException below returns false
        // instead.
        taskSource.setResult(result);
    }

    @Override
    public final void zzc(Status status) {
        taskSource.trySetException(new ApiException(status));
    }
}
