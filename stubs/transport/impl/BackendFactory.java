// The renamer's name for a piece of Firebase datatransport's runtime (events are logged here, never sent): a backend that prepares each event before it is stored.
package transport.impl;

import transport.EventPayload;

public interface BackendFactory extends transport.backend.Backend {
    EventPayload decorate(EventPayload event);
}
