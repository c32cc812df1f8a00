/*
 * Single-method interface whose get returns an untyped Object each time it is called.
 */
package app.supplier;

public interface ValueSupplier {
    Object get();
}
