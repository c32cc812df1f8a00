/*
 * Passes the given MeasurementManager unchanged to the Attempt constructor and adds no behaviour
 * of its own.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerWrapper extends Attempt {
    public MeasurementManagerWrapper(MeasurementManager measurementManager) {
        super(measurementManager);
    }
}
