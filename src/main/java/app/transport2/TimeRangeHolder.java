/*
 * Wraps a single TimeRange in a final field set at construction.
 */
package app.transport2;

public final class TimeRangeHolder {

    public final TimeRange range;

    public TimeRangeHolder(TimeRange range) {
        this.range = range;
    }
}
