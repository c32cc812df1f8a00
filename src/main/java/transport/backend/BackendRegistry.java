/*
 * Creates transport backends on demand by name through a factory lookup and caches them, so later
 * requests for a name reuse the first backend built for it.
 */
package transport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import backends.BackendFactoryLookup;
import runtime.BackendConfig;
import app.time.Clock;

public final class BackendRegistry {
    /**
     * Only touched inside the synchronized getBackend, since HashMap itself is not thread-safe.
     */
    public final HashMap<String, Backend> backendCache = new HashMap<>();
    public final BackendFactoryLookup contextFactory;
    public final BackendConfig config;

    public BackendRegistry(Context context, BackendConfig config) {
        this.contextFactory = new BackendFactoryLookup(context);
        this.config = config;
    }

    /**
     * Finds a suitable backend implementation according to provided name.
     */
    public final synchronized Backend getBackend(String name) {
        if (backendCache.containsKey(name)) {
            return backendCache.get(name);
        }

        CctBackendFactory factory = contextFactory.getFactory(name);
        // Unknown names return null without caching, so every later request repeats the factory
        // lookup.
        if (factory == null) {
            return null;
        }

        BackendConfig config = this.config;
        // Each backend receives the configured application context, wall and monotonic clocks, and
        // its own name.
        CreationContext context = new CreationContext(
                (Context) config.applicationContext, (Clock) config.wallClock, (Clock) config.monotonicClock, name);

        Backend backend = factory.create(context);
        backendCache.put(name, backend);
        return backend;
    }
}
