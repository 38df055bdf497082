package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennotix.yuanmeng.journey.step.service.StepService;


/**
 * Keeps the step service's count safe: saves it when the screen changes, the system dialogs close
 * or the phone shuts down, and, on time ticks and clock changes, starts a new day's count once the
 * date has moved on.
 */
public class ScreenStateReceiver extends BroadcastReceiver {
    private final StepService service;

    public ScreenStateReceiver(StepService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        service.saveStepCount();
        if (Intent.ACTION_DATE_CHANGED.equals(action) || Intent.ACTION_TIME_CHANGED.equals(action)
                || Intent.ACTION_TIME_TICK.equals(action)) {
            StepService.checkNewDay(service);
        }
    }
}
