// The renamer's name for a piece of Firebase datatransport's runtime (events are logged here, never sent): an event to send.
package transport;

public final class EventPayload {
    public final Object payload;

    public EventPayload(Object payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "EventPayload(" + payload + ")";
    }
}
