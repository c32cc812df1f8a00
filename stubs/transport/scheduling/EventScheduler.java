// The renamer's name for a piece of Firebase datatransport's runtime (events are logged here, never sent): the scheduler that events are handed to.
package transport.scheduling;

public interface EventScheduler {
}
