/*
 * A retry WorkResult that carries no data. Any two RetryResult instances are equal, and all of
 * them share one hash taken from the class name.
 */
package app.util4;

/**
 * Retry result.
 */
public final class RetryResult extends WorkResult {

    /**
     * Constructs a RetryResult.
     */
    public RetryResult() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return RetryResult.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
