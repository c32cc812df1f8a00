/*
 * Turns a location-settings outcome into the state of a TaskCompletionSource. A successful status
 * yields a LocationSettingsResponse that wraps the result, and every other status fails the task
 * with an ApiException. Both methods use setResult or setException, which throw if the task is
 * already complete, so each holder should receive only one outcome.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationSettingsResultHolder implements BaseImplementation.ResultHolder {

    public final TaskCompletionSource taskSource;

    public LocationSettingsResultHolder(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void setFailedResult(Status status) {
        ApiException apiException = new ApiException(status);
        taskSource.setException(apiException);
    }

    @Override
    public final void setResult(Object obj) {
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) obj;
        Status status = locationSettingsResult.getStatus();
        if (status.isSuccess()) {
            taskSource.setResult(new LocationSettingsResponse(locationSettingsResult));
        } else if (status.hasResolution()) {
            taskSource.setException(new ResolvableApiException(status));
        } else {
            taskSource.setException(new ApiException(status));
        }
    }
}
