/*
 * Empty marker interface: it declares no methods and carries no state.
 */
package app.util.lazy;

public interface LazyMarker {}
