// The renamer's name for a piece of Firebase datatransport's runtime (events are logged here, never sent): a scheduler that runs the tasks handed to it.
package transport.storage;

public interface BackendExecutor extends transport.scheduling.EventScheduler {
    void execute(Runnable task);
}
