/*
 * A failure WorkResult whose output is always AdSlotWrapper.EMPTY, because the only constructor
 * sets that value. Its equality, hashing and text all come from that output.
 */
package app.util4;

/**
 * Failure result carrying output data.
 */
public final class FailureResult extends WorkResult {
    
    public final AdSlotWrapper outputData;

    /**
     * Constructs a FailureResult with the default output data.
     */
    public FailureResult() {
        super();
        this.outputData = AdSlotWrapper.EMPTY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check stops a FailureResult from equalling a SuccessResult that carries
        // the same output.
        if (o == null || getClass() != o.getClass()) return false;
        FailureResult that = (FailureResult) o;
        return outputData.equals(that.outputData);
    }

    @Override
    public int hashCode() {
        // Mixing in the class-name hash makes this differ from a SuccessResult with equal output,
        // unless the two name hashes collide.
        return 31 * FailureResult.class.getName().hashCode() + outputData.hashCode();
    }

    @Override
    public String toString() {
        return "Failure {mOutputData=" + outputData + "}";
    }
}
