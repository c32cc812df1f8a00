/*
 * Subtype of Provider2 that adds no methods of its own.
 */
package app.ipc;

public interface ProviderSource extends Provider2 {
}
