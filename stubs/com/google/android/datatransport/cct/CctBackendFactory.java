// Stand-in for Firebase datatransport's CCT backend factory (transport-backend-cct is not in the
// build): the backend it makes keeps each event as it is and sends nothing.
package com.google.android.datatransport.cct;

import transport.EventPayload;
import transport.backend.Backend;
import transport.backend.CreationContext;
import transport.impl.BackendFactory;

public final class CctBackendFactory {
    public Backend create(CreationContext context) {
        return new BackendFactory() {
            @Override
            public EventPayload decorate(EventPayload event) {
                return event;
            }
        };
    }
}
