/*
 * Backs the invite and team screens. Each load method starts a Retrofit request on the io
 * scheduler, handles the result on the main thread, where LiveData.setValue must run, and returns
 * the field it writes. A code of 0 publishes the data; any other code toasts the server message
 * and publishes null, and a stream error publishes null silently. The upload, share and friend
 * consumers in this package write into these same public fields.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rennotix.yuanmeng.journey.entity.InviteFriendEntity;
import com.rennotix.yuanmeng.journey.entity.MyTeamEntity;
import com.rennotix.yuanmeng.journey.entity.NewInviteRecordEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;
import com.rennotix.common.viewmodel.BaseViewModel;
import toast.ToastUtils;
import api.ApiService;

public class InviteViewModel extends BaseViewModel {

    public MutableLiveData<NewInviteRecordEntity.NewInviteRecord> newInviteRecord = new MutableLiveData<>();
    public MutableLiveData<InviteFriendEntity.InviteFriend> inviteFriend = new MutableLiveData<>();
    public MutableLiveData<MyTeamEntity.MyTeam> myTeam = new MutableLiveData<>();
    /**
     * Written by UploadUrlConsumer and UploadUrlErrorConsumer with the uploaded URL or null; no
     * method here sets it.
     */
    public MutableLiveData<String> uploadUrl = new MutableLiveData<>();
    /**
     * Shared by the share consumers: a successful share posts "1" or "4" depending on which
     * consumer handled it, and any failure posts null.
     */
    public MutableLiveData<String> shareStatus = new MutableLiveData<>();
    /**
     * Set by saveTeamName's consumers, which post true or null, not false.
     */
    public MutableLiveData<Boolean> friendResult = new MutableLiveData<>();
    /**
     * Result of submitInviteCode: true when the server accepts the code, null otherwise.
     */
    public MutableLiveData<Boolean> inviteSubmitted = new MutableLiveData<>();

    public InviteViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }

    /**
     * Returns inviteFriend at once; the value arrives later, so callers observe it rather than
     * read it. Repeated calls share the same LiveData.
     */
    public LiveData<InviteFriendEntity.InviteFriend> loadInviteFriend() {
        addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.1:9085/").create(ApiService.class).getInviteFriend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inviteFriendEntity -> {
                    if (inviteFriendEntity.getCode() == 0) {
                        inviteFriend.setValue(inviteFriendEntity.getData());
                    } else {
                        ToastUtils.show(inviteFriendEntity.getMsg());
                        inviteFriend.setValue(null);
                    }
                }, throwable -> {
                    inviteFriend.setValue(null);
                }));

        return inviteFriend;
    }

    /**
     * Fetches one page of invite records. page and pageSize pass to the API unchanged, and each
     * page replaces the previous value rather than being appended.
     */
    public LiveData<NewInviteRecordEntity.NewInviteRecord> loadInviteRecords(int page, int pageSize) {

        addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.1:9085/").create(ApiService.class).
                getInviteRecords(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newInviteRecordEntity -> {
                    if (newInviteRecordEntity.getCode() == 0) {
                        newInviteRecord.setValue(newInviteRecordEntity.getData());
                    } else {
                        ToastUtils.show(newInviteRecordEntity.getMsg());
                        newInviteRecord.setValue(null);
                    }
                }, throwable -> {
                    newInviteRecord.setValue(null);
                }));

        return newInviteRecord;
    }

    /**
     * Loads one page of userId's team into myTeam, which becomes null on any failure.
     */
    public LiveData<MyTeamEntity.MyTeam> loadTeam(String userId, int page, int pageSize) {

        addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.1:9085/").create(ApiService.class).
                getTeam(userId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myTeamEntity -> {
                    if (myTeamEntity.getCode() == 0) {
                        myTeam.setValue(myTeamEntity.getData());
                    } else {
                        ToastUtils.show(myTeamEntity.getMsg());
                        myTeam.setValue(null);
                    }
                }, throwable -> {
                    myTeam.setValue(null);
                }));

        return myTeam;
    }

    /**
     * Renames the team. Only the name is sent, as api/team/name takes no picture; the logo goes up
     * through MyTeamActivity.uploadFile and submitInviteCode instead.
     */
    public void saveTeamName(String name, String logo) {
        // Named consumer classes handle the result, giving friendResult true on code 0 and null
        // otherwise.
        addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.10:9085/").create(ApiService.class).submitTeamName(name)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FriendResultConsumer(this), new FriendResultErrorConsumer(this)));
    }

    /**
     * Returns nothing, so callers observe inviteSubmitted: true on code 0, null on a rejected code
     * or stream error.
     */
    public void submitInviteCode(String lvId, String phone) {
        addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.1:9085/").create(ApiService.class).
                submitInviteCode(lvId, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 0) {
                        inviteSubmitted.setValue(true);
                    } else {
                        ToastUtils.show(baseEntity.getMsg());
                        inviteSubmitted.setValue(null);
                    }
                }, throwable -> {
                    inviteSubmitted.setValue(null);
                }));
    }

}
