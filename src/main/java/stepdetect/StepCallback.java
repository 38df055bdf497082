package stepdetect;

public interface StepCallback {
    /** @param count steps taken since the last call */
    void stepsChanged(int count);
}
