package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.ExchangeWalkEntity;
import com.rennotix.yuanmeng.journey.entity.FinishTreasureEntity;
import com.rennotix.yuanmeng.journey.entity.LightWalkEntity;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataEntity;

import java.util.concurrent.TimeUnit;

import api.ApiService;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import network.RetrofitClient;
import toast.ToastUtils;

/**
 * Data of the walk map page: the journey's home data, step exchanges, the box reward and the
 * refresh countdown.
 */
public class WalkViewModel extends BaseViewModel {
    private static final String BASE_URL = "http://203.0.113.10:9085/";
    /** The walk (chapter) the map page shows. */
    private static final String WALK_ID = "1";

    /** Outcome of an exchange: true when the server took the steps. */
    public final MutableLiveData<Boolean> homeDataLive = new MutableLiveData<>();
    /** The reward claimed at the journey's end; null when the claim failed. */
    public final MutableLiveData<FinishTreasureEntity.FinishTreasure> eventLive = new MutableLiveData<>();
    /** The result of lighting the box after its reward video. */
    public final MutableLiveData<LightWalkEntity.LightWalk> lightWalkLive = new MutableLiveData<>();
    /** Seconds left until the page should reload; 0 when the time is up. */
    public final MutableLiveData<Long> timerLive = new MutableLiveData<>();
    /** The running countdown; the page disposes it when it is destroyed. */
    public Disposable disposable;

    /** The journey the map shows: the user's own, or the visitor's default one. */
    private final MutableLiveData<WalkHomeDataEntity.WalkHomeData> homeData = new MutableLiveData<>();

    public WalkViewModel(@NonNull Application application) {
        super(application);
    }

    private static ApiService api() {
        return RetrofitClient.getInstance().baseUrl(BASE_URL).create(ApiService.class);
    }

    /** The signed-in user's journey; null is published when it cannot be had. */
    public LiveData<WalkHomeDataEntity.WalkHomeData> loadHomeData() {
        load(api().getWalkHomeData(WALK_ID), homeData);
        return homeData;
    }

    /** The journey shown to a visitor who is not signed in, so the map still has its route. */
    public LiveData<WalkHomeDataEntity.WalkHomeData> loadDefaultHomeData() {
        load(api().getWalkHomeData(WALK_ID), homeData);
        return homeData;
    }

    private void load(Observable<WalkHomeDataEntity> request,
                      final MutableLiveData<WalkHomeDataEntity.WalkHomeData> target) {
        addDisposable(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WalkHomeDataEntity>() {
                    @Override
                    public void accept(WalkHomeDataEntity entity) {
                        if (entity.getCode() == 0) {
                            target.setValue(entity.getData());
                        } else {
                            ToastUtils.show(entity.getMsg());
                            target.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        target.setValue(null);
                    }
                }));
    }

    /** Forgets the signed-in user's journey (on logout). */
    public void clearData() {
        homeData.setValue(null);
    }

    /** Reloads the home data after the steps changed. */
    public void refresh() {
        loadHomeData();
    }

    /**
     * Counts down from the given number of seconds on timerLive, once a second; a new call
     * replaces the running countdown.
     */
    public void refresh(final int seconds) {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(seconds)
                .map(tick -> seconds - tick - 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timerLive::setValue);
        addDisposable(disposable);
    }

    /**
     * Exchanges steps for journey progress.
     *
     * @param steps the steps to exchange
     * @param type  1 plain exchange, 2 doubled after a reward video
     */
    public void requestTreasure(int steps, int type) {
        addDisposable(api().exchangeWalk(steps, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExchangeWalkEntity>() {
                    @Override
                    public void accept(ExchangeWalkEntity entity) {
                        ToastUtils.show(entity.getMsg());
                        homeDataLive.setValue(entity.getCode() == 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        homeDataLive.setValue(false);
                    }
                }));
    }
}
