/*
 * Immutable holder of a single long value, set once in the constructor.
 */
package app.state;

public final class Millis {
    public final long millis;

    public Millis(long millis) {
        this.millis = millis;
    }
}
