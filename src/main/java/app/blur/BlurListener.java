/*
 * Declares an empty public interface in the blur package, with no methods.
 */
package app.blur;

public interface BlurListener {
}
