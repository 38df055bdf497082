/*
 * Each reading updates a small state: the previous magnitude, the lowest trough since the last
 * step, whether the signal is rising, and the last step's time. A step is counted on the reading
 * where the magnitude turns down, and it reaches the callback as stepsChanged(1).
 */
package stepdetect;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Recognises steps in accelerometer readings (peaks of the acceleration's magnitude that rise
 * clearly above the trough before them, at least 250 ms apart) and reports each to the callback.
 */
public class StepSensorListener implements SensorEventListener {
    private static final float MIN_RISE = 2.0f;
    private static final long MIN_INTERVAL_MS = 250;

    public StepCallback callback;

    private float last;
    private float trough = Float.MAX_VALUE;
    private boolean rising;
    private long lastStepTime;

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
        long now = System.currentTimeMillis();
        // The first reading only records last, because last starts at 0.
        if (last != 0) {
            if (magnitude < last) {
                // For example, with a trough of 9.0 and a peak of 11.5, the rise is 2.5 ≥ 2.0, so
                // this counts as a step if 250 ms have passed since the last one.
                if (rising && last - trough >= MIN_RISE && now - lastStepTime >= MIN_INTERVAL_MS) {
                    lastStepTime = now;
                    // The trough is reset so that the next step must rise from a trough seen after
                    // this peak.
                    trough = Float.MAX_VALUE;
                    if (callback != null) {
                        callback.stepsChanged(1);
                    }
                }
                rising = false;
                trough = Math.min(trough, magnitude);
            } else if (magnitude > last) {
                if (!rising) {
                    // On turning upward, the previous reading was the local minimum. Equal
                    // readings change nothing.
                    trough = Math.min(trough, last);
                }
                rising = true;
            }
        }
        last = magnitude;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
