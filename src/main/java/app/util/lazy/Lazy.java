/*
 * Contract for a value read through getValue, which may be computed on demand.
 */
package app.util.lazy;

public interface Lazy {
    Object getValue();
}
