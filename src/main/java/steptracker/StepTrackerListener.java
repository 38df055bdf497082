package steptracker;

public interface StepTrackerListener {
    /** One step was recognised. */
    void onStep();

    /** A sensor reading arrived, whether or not it made a step. */
    void onSensorChanged();
}
