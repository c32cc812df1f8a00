// The renamer's name for a piece of Firebase datatransport's runtime (events are logged here, never sent): the task that stores a prepared event for its backend.
package app.transport;

import transport.EventPayload;
import transport.EventSource;

public final class FullAdFragment implements Runnable {
    public final TransportRuntime runtime;
    public final EventSource source;
    public final EventPayload payload;
    public final int kind;

    public FullAdFragment(TransportRuntime runtime, EventSource source, EventPayload payload, int kind) {
        this.runtime = runtime;
        this.source = source;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        TransportRuntime.logger.info("Event for backend " + source.backendName + " kept: " + payload);
    }
}
