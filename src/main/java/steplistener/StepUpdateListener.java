package steplistener;

/**
 * Told by StepService of the step count after each step event.
 */
public interface StepUpdateListener {
    default void updateStepProgress(int steps) {
    }
}
