/*
 * ViewDimensions.ViewHelper subclass built with argument 0 whose toString gives "SUCCESS".
 * WorkStates shares one instance of it.
 */
package app.util4;
import app.db.ViewDimensions.ViewHelper;

/**
 * SUCCESS state.
 */
public final class SuccessState extends ViewDimensions.ViewHelper {

    /**
     * Constructs a SuccessState.
     */
    public SuccessState() {
        super(0);
    }

    @Override
    public String toString() {
        return "SUCCESS";
    }
}
