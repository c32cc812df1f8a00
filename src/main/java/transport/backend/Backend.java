/*
 * Member-less type that BackendRegistry creates, caches and returns by name.
 */
package transport.backend;

public interface Backend {
}
