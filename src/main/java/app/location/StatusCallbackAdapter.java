/*
 * Binder-side status callback: each Status it receives completes the task through
 * TaskUtil.setResultOrApiException, with a null result on success and an ApiException otherwise.
 */
package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallbackAdapter extends IStatusCallback.Stub {

    public final TaskCompletionSource taskSource;

    public StatusCallbackAdapter(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, taskSource);
    }

}
