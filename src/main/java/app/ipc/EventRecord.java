package app.ipc;

/**
 * Value type: two records are equal only when both the type and the timestamp match.
 */
public final class EventRecord {

    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final boolean equals(Object obj){
        // The same reference returns true at once; null or other types give false.
        if(obj!=this) {
            if (obj instanceof EventRecord) {
                EventRecord other = (EventRecord) obj;
                return eventType==other.eventType&&eventTimestamp==other.eventTimestamp;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long value = eventTimestamp;
        // Uses both fields, so equal records hash alike; int overflow in the multiply is harmless.
        return Long.hashCode(value) ^ 1000003 * (eventType ^ 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EventRecord{eventType=" + eventType +
                ", eventTimestamp=" + eventTimestamp + "}");
        return sb.toString();
    }
}
