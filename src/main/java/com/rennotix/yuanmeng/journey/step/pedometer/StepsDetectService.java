/*
 * Counts steps from the accelerometer in a background service and keeps a running total in the
 * static stepCount so other code can read it without binding. onCreate registers a
 * StepSensorListener and then hooks up a callback that adds each reported count to the total. Each
 * start command resets the total to zero. onDestroy detaches the callback, unregisters the
 * listener and clears the total again.
 */
package com.rennotix.yuanmeng.journey.step.pedometer;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;

import stepdetect.StepCallback;
import stepdetect.StepSensorListener;

//记步服务
public class StepsDetectService extends Service {
    /**
     * Shared by every instance and readable from anywhere; it is reset to zero on each start
     * command and on destroy.
     */
    public static int stepCount = 0;

    public SensorManager sensorManager;
    public StepSensorListener stepListener;

    public StepsDetectService() {
    }

    @Override
    public IBinder onBind( Intent intent ) {
        return null;
    }

    @Override
    public void onCreate() {
        stepListener=new StepSensorListener();
        sensorManager=( SensorManager )getSystemService( Service.SENSOR_SERVICE );
        final Sensor sensor = sensorManager.getDefaultSensor( Sensor.TYPE_ACCELEROMETER );
        // The listener is registered before its callback is set, so any counts it reports in
        // between are not added.
        sensorManager.registerListener( stepListener, sensor, 0 );

        stepListener.callback=new StepCallback() {
            @Override
            public void stepsChanged( int count ) {
                stepCount+=count;
            }
        };
    }

    @Override
    public int onStartCommand( Intent intent, int flags, int startId ) {
        stepCount=0;
        return super.onStartCommand( intent, flags, startId );
    }

    @Override
    public void onDestroy() {
        if(stepListener!=null&&sensorManager!=null){
            stepListener.callback = null;
            // The callback is cleared before unregistering, so a late sensor event can no longer
            // change stepCount.
            sensorManager.unregisterListener( stepListener );
        }
        stepCount=0;
    }
}
