// The renamer's name for a piece of Firebase datatransport's runtime (events are logged here, never sent): the clock the runtime reads.
package transport.storage;

public interface ClockProvider {
}
