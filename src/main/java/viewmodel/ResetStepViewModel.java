package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.rennotix.common.viewmodel.BaseViewModel;

/**
 * View model of the pages that hold no data of their own (splash, main, web, rank host, step
 * reset, debug): only the base's subscription keeping.
 */
public class ResetStepViewModel extends BaseViewModel {
    public ResetStepViewModel(@NonNull Application application) {
        super(application);
    }
}
