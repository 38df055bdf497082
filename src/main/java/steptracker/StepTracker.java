package steptracker;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Counts steps from accelerometer readings where the device has no step sensor: a step is a peak
 * of the acceleration's magnitude that rises clearly above the trough before it, at least 250 ms
 * after the previous step.
 */
public class StepTracker {
    private static final float MIN_RISE = 2.0f;
    private static final long MIN_INTERVAL_MS = 250;
    private static final long MAX_INTERVAL_MS = 2000;

    /** The count the tracker started from. */
    public int baseline;
    /** Steps recognised since the last reset. */
    public int steps;
    /** Time of the first step of the current walk, 0 before it. */
    public long startTime;
    /** Time of the last recognised step, 0 before it. */
    public long lastUpdateTime;
    public StepTrackerListener listener;

    private float last;
    private float trough = Float.MAX_VALUE;
    private boolean rising;

    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            onAcceleration((float) Math.sqrt(x * x + y * y + z * z), System.currentTimeMillis());
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /** Forgets the readings seen so far. */
    public void reset() {
        last = 0;
        trough = Float.MAX_VALUE;
        rising = false;
        steps = 0;
    }

    void onAcceleration(float magnitude, long now) {
        if (last != 0) {
            if (magnitude < last) {
                if (rising && last - trough >= MIN_RISE && now - lastUpdateTime >= MIN_INTERVAL_MS) {
                    step(now);
                }
                rising = false;
                trough = Math.min(trough, magnitude);
            } else if (magnitude > last) {
                if (!rising) {
                    trough = Math.min(trough, last);
                }
                rising = true;
            }
        }
        last = magnitude;
        if (listener != null) {
            listener.onSensorChanged();
        }
    }

    private void step(long now) {
        if (lastUpdateTime == 0 || now - lastUpdateTime > MAX_INTERVAL_MS) {
            startTime = now;
        }
        lastUpdateTime = now;
        trough = Float.MAX_VALUE;
        steps++;
        if (listener != null) {
            listener.onStep();
        }
    }
}
