// The renamer's name for a piece of Firebase datatransport's runtime (events are logged here, never sent): the class whose name the runtime's log goes under.
package transport;

public final class TransportLogger {
}
