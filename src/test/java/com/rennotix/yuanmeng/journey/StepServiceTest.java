/*
 * Checks StepService's step arithmetic by feeding it cumulative step-counter readings through
 * onSensorChanged, then reading stepCount and the value its StepUpdateListener received.
 * Broadcasts then drive the save and the day change: screen-off writes the count to the
 * daily_step_ preference, and date-changed resets the static currentDate and reloads today's
 * stored count. Today's count is seeded before the service is created, because stepCount already
 * equals it right after create.
 */
package com.rennotix.yuanmeng.journey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.rennotix.yuanmeng.journey.step.service.StepService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.AppPreferences;
import steplistener.StepUpdateListener;

/** Step counting: StepService counts the step counter's events, and a new day starts from zero. */
@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {

    /**
     * Builds a one-value event, the counter's running total since boot, which is the form
     * TYPE_STEP_COUNTER readings take.
     */
    private static void feed(StepService service, Sensor sensor, float total) {
        service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[]{total}).build());
    }

    @Test
    public void countsStepsAndRollsOverToANewDay() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Seeded before create so the service loads 40 as today's count, which the later total of
        // 50 builds on.
        AppPreferences.getInstance().putInt("daily_step_" + today, 40);

        StepService service = Robolectric.buildService(StepService.class).create().get();
        int[] shown = {-1};
        service.stepUpdateListener = new StepUpdateListener() {
            @Override
            public void updateStepProgress(int steps) {
                shown[0] = steps;
            }
        };
        // Readings fed before the service has registered with the SensorManager would not come
        // from a registered sensor, so the test waits for the listener first.
        AppHarness.idleUntil(() -> shadowOf(sensors).hasListener(service));
        assertEquals(Sensor.TYPE_STEP_COUNTER, StepService.sensorType);
        assertEquals(40, service.stepCount);

        // The first reading is the baseline; the next ones add the steps walked since.
        feed(service, counter, 5000);
        feed(service, counter, 5003);
        feed(service, counter, 5010);
        // 5000 only sets the baseline, 5003 adds 3 and 5010 adds 7, so the count is 40 + 3 + 7 =
        // 50.
        assertEquals(50, service.stepCount);
        assertEquals(50, shown[0]);

        // The screen turning off saves today's count.
        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        AppHarness.idleUntil(() -> AppPreferences.getInstance().getInt("daily_step_" + today) == 50);
        assertEquals(50, AppPreferences.getInstance().getInt("daily_step_" + today));

        // The count was loaded yesterday; the date change starts today's count from what today has.
        StepService.currentDate = "2020-01-01";
        // currentDate is static, so backdating it makes the date-change handler see a new day, and
        // zeroing today's stored value makes the reloaded count 0.
        AppPreferences.getInstance().putInt("daily_step_" + today, 0);
        service.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        AppHarness.idleUntil(() -> today.equals(StepService.currentDate));
        assertEquals(today, StepService.currentDate);
        assertEquals(0, service.stepCount);
        assertEquals(0, shown[0]);
        feed(service, counter, 5012);
        // After the rollover, the last reading, 5010, is still the baseline, so 5012 adds 2 rather
        // than restarting from 5000.
        assertEquals(2, service.stepCount);
    }
}
