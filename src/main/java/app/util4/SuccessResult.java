package app.util4;

/**
 * Success result carrying output data.
 */
public final class SuccessResult extends WorkResult {
    
    public final AdSlotWrapper outputData;

    /**
     * Constructs a SuccessResult with the given output value.
     *
     * @param outputData The output data
     */
    public SuccessResult(AdSlotWrapper outputData) {
        super();
        // Not null-checked; a null outputData makes equals, hashCode and toString's data part fail
        // or print null.
        this.outputData = outputData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check stops a SuccessResult from equalling a FailureResult that has the
        // same data.
        if (o == null || getClass() != o.getClass()) return false;
        SuccessResult that = (SuccessResult) o;
        return outputData.equals(that.outputData);
    }

    @Override
    public int hashCode() {
        return 31 * SuccessResult.class.getName().hashCode() + outputData.hashCode();
    }

    @Override
    public String toString() {
        return "Success {mOutputData=" + outputData + "}";
    }
}
