/*
 * One-shot location callback: the first delivered LocationResult completes the task with its most
 * recent location, and the callback then unregisters itself from the stored client. Availability
 * changes are ignored, so the task stays pending until a result arrives.
 */
package app.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationUpdateCallback extends LocationCallback {

    public final FusedLocationProviderClient locationClient;
    public final TaskCompletionSource       taskSource;

    public LocationUpdateCallback(FusedLocationProviderClient locationClient, TaskCompletionSource taskSource) {
        this.locationClient = locationClient;
        this.taskSource = taskSource;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // trySetResult does not throw if the task is already complete, so a further delivery
        // before removal is harmless.
        taskSource.trySetResult(locationResult.getLastLocation());
        locationClient.removeLocationUpdates(this);
    }
}
