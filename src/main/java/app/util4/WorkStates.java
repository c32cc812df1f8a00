package app.util4;

/**
 * Shared state instances.
 */
public interface WorkStates {

    /**
     * SUCCESS state.
     */
    SuccessState SUCCESS = new SuccessState();

    /**
     * IN_PROGRESS state.
     */
    InProgressState IN_PROGRESS = new InProgressState();
}
