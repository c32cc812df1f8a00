/*
 * Result holder that settles a task from a Status. setResult gives a null result on success or an
 * ApiException on failure, and setFailedResult fails the task with an ApiException. The task
 * source must be non-null at construction.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultHolder implements BaseImplementation.ResultHolder {

    public final TaskCompletionSource taskSource;

    public StatusResultHolder(TaskCompletionSource taskSource) {
        Preconditions.checkNotNull(taskSource);
        this.taskSource = taskSource;
    }

    @Override
    public final void setFailedResult(Status status) {
        // A null status is ignored, and this call leaves the task uncompleted.
        if (status == null) {
            return;
        }
        ApiException apiException = new ApiException(status);
        taskSource.setException(apiException);
    }

    @Override
    public final void setResult(Object obj) {
        Status status = (Status) obj;
        TaskUtil.setResultOrApiException(status, (Object)null, taskSource);
    }
}
