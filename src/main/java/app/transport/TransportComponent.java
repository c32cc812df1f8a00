/*
 * Empty marker interface; the implementation shown here is TransportRuntime.
 */
package app.transport;

public interface TransportComponent {
}
