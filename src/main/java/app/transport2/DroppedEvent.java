/*
 * Pairs a long timestamp with the LogEventDropped.Reason for a dropped log event; both fields are
 * final and set only by the constructor.
 */
package app.transport2;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEvent {

    public final long timestamp;
    public final LogEventDropped.Reason reason;

    static {
        LogEventDropped.Reason defaultReason = LogEventDropped.Reason.REASON_UNKNOWN;
    }

    public DroppedEvent(long timestamp, LogEventDropped.Reason reason) {
        this.timestamp = timestamp;
        this.reason = reason;
    }
}
