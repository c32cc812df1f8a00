/*
 * Holds the transport pipeline's collaborators, each set once at construction: an executor, the
 * backend registry, an event store, a clock and the event scheduler. SchedulerTask reads
 * backendRegistry to resolve a backend by name and scheduler to queue the event, and it logs
 * through the shared static logger.
 */
package app.transport;

import com.google.common.reflect.synchronized__2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import transport.storage.ClockProvider;

import transport.scheduling.EventScheduler;

import transport.backend.BackendRegistry;

import transport.TransportLogger;

public final class TransportRuntime implements TransportComponent {

    /**
     * A single logger named after TransportLogger, shared by all runtimes and used by
     * SchedulerTask for its warnings.
     */
    public static final Logger logger =
            Logger.getLogger(TransportLogger.class.getName());

    public final Executor     executor;
    public final BackendRegistry     backendRegistry;
    public final synchronized__2           eventStore;
    public final ClockProvider clock;
    public final EventScheduler scheduler;

    public TransportRuntime(Executor executor,
                            BackendRegistry backendRegistry,
                            synchronized__2 eventStore,
                            ClockProvider clock,
                            EventScheduler scheduler) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.clock = clock;
        this.scheduler = scheduler;
    }

}
