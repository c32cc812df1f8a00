/*
 * Settles a task from a Status: setResult gives a null result on success or an ApiException
 * otherwise, and setFailedResult wraps the status in an ApiException. Unlike StatusResultHolder,
 * it has no null checks on the task source or on the failed status.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHolder implements BaseImplementation.ResultHolder {

    public final TaskCompletionSource taskSource;

    public TaskResultHolder(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void setFailedResult(Status status) {
        ApiException apiException = new ApiException(status);
        taskSource.setException(apiException);
    }

    @Override
    public final void setResult(Object obj) {
        TaskUtil.setResultOrApiException((Status) obj, (Object)null, taskSource);
    }
}
