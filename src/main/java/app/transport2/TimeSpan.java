/*
 * Immutable start and end longs; nothing checks that start <= end.
 */
package app.transport2;

public final class TimeSpan {

    public final long start;
    public final long end;

    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
