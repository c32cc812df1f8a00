// The renamer's name for a piece of Firebase datatransport's runtime (events are logged here, never sent): what backends are made with: the application context and the two clocks.
package runtime;

public final class BackendConfig {
    public final Object applicationContext;
    public final Object wallClock;
    public final Object monotonicClock;

    public BackendConfig(Object applicationContext, Object wallClock, Object monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
