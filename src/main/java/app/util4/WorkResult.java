/*
 * Abstract parent of SuccessResult, FailureResult and RetryResult, holding no state of its own.
 */
package app.util4;

public abstract class WorkResult {
    public WorkResult() {
    }
}
