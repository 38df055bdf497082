/*
 * ViewModel whose resultState holds an action's outcome, set by ActionResultConsumer and
 * ActionErrorConsumer. The value is true on success and null on rejection or error.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rennotix.common.viewmodel.BaseViewModel;

public class ActionViewModel extends BaseViewModel {

    public  MutableLiveData<Boolean> resultState = new MutableLiveData<>();

    public ActionViewModel(@NonNull Application application) {
        super(application);
    }
}
