/*
 * ViewDimensions.ViewHelper subclass built with argument 0 whose toString gives "IN_PROGRESS".
 * WorkStates shares one instance of it.
 */
package app.util4;
import app.db.ViewDimensions.ViewHelper;

/**
 * IN_PROGRESS state.
 */
public final class InProgressState extends ViewDimensions.ViewHelper {

    /**
     * Constructs an InProgressState.
     */
    public InProgressState() {
        super(0);
    }

    @Override
    public String toString() {
        return "IN_PROGRESS";
    }
}
