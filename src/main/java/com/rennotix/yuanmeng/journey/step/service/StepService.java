/*
 * Keeps a per-day step total in the background and persists it in AppPreferences under a key built
 * from today's date. onCreate loads today's stored count, registers a ScreenStateReceiver for
 * screen, shutdown and time broadcasts, and picks a step source on a worker thread: the hardware
 * step counter, then the step detector, then an accelerometer StepTracker as a fallback. Each
 * source feeds stepCount and calls notifyStepChanged to push the value to stepUpdateListener. A
 * 30-second countdown timer saves the count each time it finishes and then restarts itself.
 * checkNewDay saves under the old date and reloads under the new one when the day rolls over.
 */
package com.rennotix.yuanmeng.journey.step.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.AppPreferences;

import receiver.ScreenStateReceiver;
import steplistener.StepUpdateListener;
import steptracker.StepTracker;
import steptracker.StepTrackerListener;

/**
 * 后台记步服务
 */
public class StepService extends Service implements SensorEventListener {
    public String logTag = "StepService";
    /**
     * 计步timer
     */
    public StepCountTimer stepTimer;
    /**
     * 屏幕与时间变化的广播接收器（一启动就注册）
     */
    public BroadcastReceiver screenReceiver;
    /**
     * 计步传感器类型 Step Counter or Step Detector
     */
    public static int sensorType = -1;
    public SensorManager sensorManager;

    /**
     * 系统记录到开机到现在所走的步数
     */
    public int baseline = 0;
    /**
     * Set by the first step-counter event; until then events only record the baseline and add no
     * steps.
     */
    public boolean hasBaseline = false;
    /**
     * Value of (sensor reading - baseline) at the previous step-counter event, used to find the
     * steps added since then.
     */
    public int lastDelta = 0;
    /**
     * 当日步数
     */
    public int stepCount;
    /**
     * Static, so checkNewDay and the preference key share the date that the current stepCount
     * belongs to.
     */
    public static String currentDate = "";

    public StepTracker stepTracker;

    public StepUpdateListener stepUpdateListener;

    public static int timerInterval = 30000;//每30秒保存一次步数

    /**
     * 零点或日期变化时重置当日步数
     */
    public static void checkNewDay(StepService service) {
        // The reset runs when the clock reads exactly 00:00, or at any other time when currentDate
        // no longer matches today's yyyy-MM-dd string.
        Log.i(service.logTag, "isNewDay check");
        if (!"00:00".equals(new SimpleDateFormat("HH:mm").format(new Date()))) {
            Date nowTime = new Date(System.currentTimeMillis());
            if (currentDate.equals(new SimpleDateFormat("yyyy-MM-dd").format(nowTime))) {
                return;
            }
        }
        Log.i(service.logTag, "new day coming reset count");
        // saveStepCount must run first, while currentDate still holds the old date, so the
        // finished day's total is stored under its own key before loadTodayCount moves currentDate
        // to today.
        service.saveStepCount();
        service.loadTodayCount();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(logTag, "onCreate()");

        // Loads currentDate and stepCount before any sensor or timer can save, so the first save
        // writes to today's key.
        loadTodayCount();

        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);// 屏幕被关闭
        localIntentFilter.addAction(Intent.ACTION_SHUTDOWN);// 关机广播
        localIntentFilter.addAction(Intent.ACTION_SCREEN_ON);//屏幕被打开
        localIntentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        localIntentFilter.addAction(Intent.ACTION_DATE_CHANGED);//时间变化
        localIntentFilter.addAction(Intent.ACTION_TIME_CHANGED);//时间变化
        localIntentFilter.addAction(Intent.ACTION_TIME_TICK);//每隔一分钟
        // 注册广播消息接收器
        screenReceiver = new ScreenStateReceiver(this);
        registerReceiver(screenReceiver, localIntentFilter);
        // 获取传感器计步次数,记录该次计步数
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (sensorManager != null) {
                    sensorManager = null;
                }
                sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
                Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
                Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
                if (countSensor != null) {
                    sensorType = Sensor.TYPE_STEP_COUNTER;
                    Log.v(logTag, "Sensor.TYPE_STEP_COUNTER");
                    //注册传感器，第一个参数为传感器监听器实现类，第二个参数为传感器类型，第三个参数为延迟时间（通知频率）
                    sensorManager.registerListener(StepService.this, countSensor, SensorManager.SENSOR_DELAY_NORMAL);
                } else if (detectorSensor != null) {
                    sensorType = Sensor.TYPE_STEP_DETECTOR;
                    Log.v(logTag, "Sensor.TYPE_STEP_DETECTOR");
                    sensorManager.registerListener(StepService.this, detectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
                } else {
                    Log.v(logTag, "Count sensor not available!");
                    // Compat sensor
                    initStepTracker();
                }
            }
        }).start();

        // Started on the calling thread, independent of the sensor thread.
        startStepTimer();
    }

    /**
     * Acts as a repeating save timer: it ticks every second, does nothing on ticks, and when the
     * 30-second countdown ends it saves and starts itself again.
     */
    public class StepCountTimer extends CountDownTimer {

        public StepCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // 保存步数
            stepTimer.cancel();
            saveStepCount();
            // startStepTimer reuses the existing instance, so this loop keeps running until
            // onDestroy cancels it.
            startStepTimer();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // 必须实现的方法
        return binder;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {

        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopForeground(true);
        unregisterReceiver(screenReceiver);
        if (stepTimer != null) {
            stepTimer.cancel();
        }
        // The final save runs before the sensors are unregistered, under the current date key.
        saveStepCount();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            if (stepTracker != null) {
                sensorManager.unregisterListener(stepTracker.sensorListener);
            }
        }

    }

    /**
     * Seeds the tracker's baseline with today's stepCount so it continues from the stored total;
     * each onStep from the tracker adds one to stepCount and notifies the listener. Only called
     * from the sensor thread, after sensorManager has been set.
     */
    public final void initStepTracker() {
        stepTracker = new StepTracker();
        stepTracker.baseline = stepCount;
        stepTracker.steps = 0;
        stepTracker.startTime = 0;
        stepTracker.lastUpdateTime = 0;
        stepTracker.reset();

        // 注册加速度传感器
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        boolean isAvailable = sensorManager.registerListener(stepTracker.sensorListener,
                accelerometer, SensorManager.SENSOR_DELAY_UI);
        stepTracker.listener = new StepTrackerListener() {
            @Override
            public void onStep() {
                stepCount++;

                notifyStepChanged();
            }

            @Override
            public void onSensorChanged() {
            }
        };
        if (isAvailable) {
            Log.v(logTag, "加速度传感器可以使用");
        } else {
            Log.v(logTag, "加速度传感器无法使用");
        }
    }

    /**
     * The timer object is created once and restarted on every later call.
     */
    public final void startStepTimer() {
        if (this.stepTimer == null) {
            this.stepTimer = new StepCountTimer(timerInterval, 1000);
        }
        this.stepTimer.start();
    }


    /**
     * 保存今日的步数
     */
    public final void saveStepCount() {
        int tempStep = this.stepCount;
        Log.v(logTag, "保存数据:" + tempStep);

        // Example key: "daily_step_" followed by currentDate in yyyy-MM-dd form, one entry per
        // day.
        AppPreferences.getInstance().putInt("daily_step_" + currentDate, tempStep);
    }

    public final void loadTodayCount() {
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = sdFormatter.format(nowTime);
        stepCount = AppPreferences.getInstance().getInt("daily_step_" + currentDate);
        // When the accelerometer fallback is active, its baseline and counters are realigned with
        // the newly loaded total.
        if (stepTracker != null) {
            stepTracker.baseline = stepCount;
            stepTracker.steps = 0;
            stepTracker.startTime = 0;
            stepTracker.lastUpdateTime = 0;
            stepTracker.reset();
        }

        notifyStepChanged();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter reports a running total, so only differences matter. Example: first
        // event 1000 sets baseline to 1000 and adds nothing; next event 1005 gives delta 5,
        // stepChange 5 - 0 = 5, stepCount grows by 5 and lastDelta becomes 5; then 1007 gives
        // delta 7 and stepChange 2. A stepChange of zero or less adds one step.
        if (sensorType == Sensor.TYPE_STEP_COUNTER) {
            int tempCount = (int) event.values[0];
            if (!hasBaseline) {  //第一次进入
                hasBaseline = true;
                baseline = tempCount;
            } else {
                int delta = (tempCount - baseline);
                int stepChange = delta - lastDelta;
                if (stepChange <= 0) {
                    stepCount += 1;
                } else {
                    stepCount += stepChange;
                }
                lastDelta = delta;
            }
        } else if (sensorType == Sensor.TYPE_STEP_DETECTOR) {
            // The step detector sends an event per detected step with a value of 1.0.
            if (event.values[0] == 1.0) {
                stepCount++;
            }
        }

        // Called for every sensor event, including the first step-counter event that only sets the
        // baseline.
        notifyStepChanged();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public final void notifyStepChanged() {
        if (stepUpdateListener != null) {
            stepUpdateListener.updateStepProgress(stepCount);
        }
    }

    /**
     * Lets clients bound in the same process call getService() and then set stepUpdateListener
     * directly.
     */
    public class LocalBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }

    public LocalBinder binder = new LocalBinder();
}
