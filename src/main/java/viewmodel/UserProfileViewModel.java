/*
 * Loads and updates the user's profile. loadUserProfile and updateProfile each run a Retrofit
 * request on the io scheduler, apply the result on the main thread and return the LiveData they
 * write. The remaining fields are filled by the Avatar, Verify, SaveFlag and SaveResult consumers
 * in this package, and all of them use null to mean failure.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rennotix.yuanmeng.journey.entity.UserInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import util.FileUtil;
import network.RetrofitClient;
import com.rennotix.common.viewmodel.BaseViewModel;
import toast.ToastUtils;
import api.ApiService;

public class UserProfileViewModel extends BaseViewModel {

    public MutableLiveData<UserInfoEntity.UserInfo> userInfo = new MutableLiveData<>();

    public MutableLiveData<Boolean> profileUpdateResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> verifyResult = new MutableLiveData<>();
    /**
     * Holds the uploaded avatar URL from AvatarUrlConsumer, or null after a failed upload.
     */
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    /**
     * saveResult and changeResult are written by the SaveFlag and SaveResult consumers
     * respectively; both consumers toast the server message even on success.
     */
    public MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> changeResult = new MutableLiveData<>();

    public UserProfileViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns userInfo at once. The profile is filled in later, or set to null on a nonzero code
     * or a stream error.
     */
    public LiveData<UserInfoEntity.UserInfo> loadUserProfile() {

        addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.1:9085/").create(ApiService.class).
                getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoEntity -> {
                    if (userInfoEntity.getCode() == 0) {
                        userInfo.setValue(userInfoEntity.getData());
                    } else {
                        ToastUtils.show(userInfoEntity.getMsg());
                        userInfo.setValue(null);
                    }
                }, throwable -> {
                    userInfo.setValue(null);
                }));

        return userInfo;
    }

    public LiveData<Boolean> updateProfile(String nickName, String userImg, String area) {

        // Builds the update body: name, avatar and province come from the arguments, while type
        // and country are fixed values.
        HashMap<String, String> map = new HashMap<>();
        map.put("name", nickName);
        map.put("type", "1");
        map.put("avatar", userImg);
        map.put("province", area);
        map.put("country", "中国");

        addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.1:9085/").create(ApiService.class).
                updateProfile(FileUtil.toRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    // profileUpdateResult is true only on code 0. Observers see null for both
                    // rejected and failed updates.
                    if (baseEntity.getCode() == 0) {
                        profileUpdateResult.setValue(true);
                    } else {
                        ToastUtils.show(baseEntity.getMsg());
                        profileUpdateResult.setValue(null);
                    }
                }, throwable -> {
                    profileUpdateResult.setValue(null);
                }));

        return profileUpdateResult;
    }

}
