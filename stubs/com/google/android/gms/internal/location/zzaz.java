// Stand-in for the location client of Google Play services' location library under its R8 name
// (no served version of play-services-location has this client): there is no location service
// here, so it only keeps what it is told.
package com.google.android.gms.internal.location;

public class zzaz {
    /** Whether mock locations are on. */
    public boolean mockMode;

    /** Turns mock mode on or off. */
    public void zzI(boolean enabled) {
        this.mockMode = enabled;
    }

    /** Stops the updates sent to [intent]: there are none here, so it reports success at once. */
    public void zzx(android.app.PendingIntent intent, app.location.TaskResultHolder holder) {
        holder.setResult(com.google.android.gms.common.api.Status.RESULT_SUCCESS);
    }

    /** The last known location: there is none here. */
    public android.location.Location zzz(String attributionTag) {
        return null;
    }

    /** Stops the updates of [listeners]: there are none here, so it reports success at once. */
    public void zzy(java.util.List listeners, app.location.TaskResultHolder holder) {
        holder.setResult(com.google.android.gms.common.api.Status.RESULT_SUCCESS);
    }
}
