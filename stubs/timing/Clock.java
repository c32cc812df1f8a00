// The renamer's name for a piece of Firebase datatransport's runtime (events are logged here, never sent): a clock.
package timing;

public interface Clock {
}
