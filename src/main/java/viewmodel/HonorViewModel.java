/*
 * Holds one LiveData of honor data for observers. The view model starts no request itself;
 * HonorConsumer and HonorErrorConsumer write success data or null into honor.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rennotix.yuanmeng.journey.entity.MyHonorEntity;

import com.rennotix.common.viewmodel.BaseViewModel;

public class HonorViewModel extends BaseViewModel {

    public MutableLiveData<MyHonorEntity.MyHonor> honor = new MutableLiveData<>();

    public HonorViewModel(@NonNull Application application) {
        super(application);
    }

}
