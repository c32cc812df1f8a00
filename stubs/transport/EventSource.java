// The renamer's name for a piece of Firebase datatransport's runtime (events are logged here, never sent): where an event goes: the name of its backend.
package transport;

public final class EventSource {
    public final String backendName;

    public EventSource(String backendName) {
        this.backendName = backendName;
    }
}
