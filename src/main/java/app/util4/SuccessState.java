package app.util4;

/**
 * SUCCESS state.
 */
public final class SuccessState extends ViewDimensions.ViewHelper {

    /**
     * Constructs a SuccessState.
     */
    public SuccessState() {
        // Passes 0 to the ViewHelper constructor; only toString tells the states apart.
        super(0);
    }

    @Override
    public String toString() {
        return "SUCCESS";
    }
}
