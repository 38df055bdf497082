/*
 * Holds the home screen's server data in LiveData fields and loads each one on request. Every load
 * method sends one ApiService call on the io scheduler and switches back to the main thread,
 * because MutableLiveData.setValue must run there. On a response code of 0 it publishes the data;
 * otherwise it shows the message and publishes null, and on a network error it publishes null.
 * Observers therefore treat null as a failure. Every subscription is handed to BaseViewModel
 * through addDisposable. startCountdown and stopCountdown share one timer that pushes remaining
 * seconds into countdown.
 */
package com.rennotix.yuanmeng.journey.module.home.index.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.EventDetailEntity;
import com.rennotix.yuanmeng.journey.entity.EventPlaceCardEntity;
import com.rennotix.yuanmeng.journey.entity.ExchangeWalkEntity;
import com.rennotix.yuanmeng.journey.entity.FinishTreasureEntity;
import com.rennotix.yuanmeng.journey.entity.LightWalkEntity;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataEntity;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataV3Entity;
import com.rennotix.yuanmeng.journey.entity.WalkPlaceEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import error.ErrorMessage;

import api.ApiService;

public class HomeViewModel  extends BaseViewModel {

    /**
     * Set by loadWalkPlaces, which is also the only loader that never resets its value to null.
     */
    private MutableLiveData<List<WalkPlaceEntity.WalkPlaceData>> walkPlaces = new MutableLiveData<>();
    /**
     * Shared by loadWalkHomeData, loadWalkHomeDetail and loadWalkHomeDataByPlace; whichever
     * response arrives last wins.
     */
    private MutableLiveData<WalkHomeDataEntity.WalkHomeData> walkHomeData = new MutableLiveData<>();
    private MutableLiveData<WalkHomeDataV3Entity.WalkHomeData> walkHomeDataV3 = new MutableLiveData<>();
    private MutableLiveData<ExchangeWalkEntity.ExchangeWalk> exchangeWalk = new MutableLiveData<>();
    private MutableLiveData<FinishTreasureEntity.FinishTreasure> finishTreasure = new MutableLiveData<>();
    private MutableLiveData<EventPlaceCardEntity.EventPlaceCard> eventPlaceCard = new MutableLiveData<>();
    private MutableLiveData<LightWalkEntity.LightWalk> lightWalk = new MutableLiveData<>();
    /**
     * Despite the type name, this holds loadEventDetail's result, not a place list.
     */
    private MutableLiveData<WalkHomeDataV3Entity.WalkPlaceData> walkPlaceV3 = new MutableLiveData<>();
    /**
     * Holds true after a successful check-in and null after a failed one; it is never set to
     * false.
     */
    private MutableLiveData<Boolean> signResult = new MutableLiveData<>();
    /**
     * Remaining seconds of the current countdown, last value 0.
     */
    private MutableLiveData<Long> countdown = new MutableLiveData<>();
    /**
     * Also registered with addDisposable, so clearing the ViewModel disposes it as well.
     */
    private Disposable countdownDisposable;

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<EventPlaceCardEntity.EventPlaceCard> getEventPlaceCard() {
        return eventPlaceCard;
    }

    public MutableLiveData<Boolean> getSignResult() {
        return signResult;
    }

    public MutableLiveData<Long> getCountdown() {
        return countdown;
    }

    public MutableLiveData<WalkHomeDataV3Entity.WalkPlaceData> getWalkPlaceV3() {
        return walkPlaceV3;
    }

    public MutableLiveData<ExchangeWalkEntity.ExchangeWalk> getExchangeWalk() {
        return exchangeWalk;
    }

    public MutableLiveData<FinishTreasureEntity.FinishTreasure> getFinishTreasure() {
        return finishTreasure;
    }

    public MutableLiveData<LightWalkEntity.LightWalk> getLightWalk() {
        return lightWalk;
    }

    public MutableLiveData<WalkHomeDataV3Entity.WalkHomeData> getWalkHomeDataV3() {
        return walkHomeDataV3;
    }

    public MutableLiveData<WalkHomeDataEntity.WalkHomeData> getWalkHomeData() {
        return walkHomeData;
    }

    public MutableLiveData<List<WalkPlaceEntity.WalkPlaceData>> getWalkPlaces() {
        return walkPlaces;
    }

    public void loadEventDetail(String eventId){
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getEventDetail(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EventDetailEntity>() {
                    @Override
                    public void accept(EventDetailEntity walkPlaceEntity) throws Exception {
                        if (walkPlaceEntity.getCode() == 0){
                            // walkPlaceV3 receives the event detail's data payload.
                            walkPlaceV3.setValue(walkPlaceEntity.getData());
                        }else {
                            ToastUtils.show(walkPlaceEntity.getMsg());
                            // Nulling on a server error lets observers clear or hide stale detail
                            // instead of keeping the previous event.
                            walkPlaceV3.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        walkPlaceV3.setValue(null);
                    }
                }));
    }


    public void loadWalkHomeDataV3() {

        // Same pattern as loadEventDetail, but fills walkHomeDataV3; no argument is sent.
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getWalkHomeDataV3()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WalkHomeDataV3Entity>() {
                    @Override
                    public void accept(WalkHomeDataV3Entity walkHomeDataV3Entity) throws Exception {
                        if (walkHomeDataV3Entity.getCode() == 0){
                            walkHomeDataV3.setValue(walkHomeDataV3Entity.getData());
                        }else {
                            ToastUtils.show(walkHomeDataV3Entity.getMsg());
                            walkHomeDataV3.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        walkHomeDataV3.setValue(null);
                    }
                }));
    }

    public LiveData<WalkHomeDataEntity.WalkHomeData> loadWalkHomeData(String walk) {

        // The returned LiveData is the shared walkHomeData field, so callers can observe it right
        // away and get the value when the response lands.
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getWalkHomeData(walk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WalkHomeDataEntity>() {
                    @Override
                    public void accept(WalkHomeDataEntity walkHomeDataEntity) throws Exception {
                        if (walkHomeDataEntity.getCode() == 0){
                            // With code 0 the data payload is published; with any other code the
                            // message is shown and null replaces the previous home data.
                            walkHomeData.setValue(walkHomeDataEntity.getData());
                        }else {
                            ToastUtils.show(walkHomeDataEntity.getMsg());
                            walkHomeData.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        walkHomeData.setValue(null);
                    }
                }));
        return walkHomeData;
    }

    /** The signed-in user's chapter home: the same request, sent with the user's token. */
    public LiveData<WalkHomeDataEntity.WalkHomeData> loadWalkHomeDetail(String walk) {
        // Delegates to loadWalkHomeData, so it fills and returns the same walkHomeData field.
        return loadWalkHomeData(walk);
    }

    public LiveData<WalkHomeDataEntity.WalkHomeData> loadWalkHomeDataByPlace(String place) {

        // Same flow as loadWalkHomeData, but the request is keyed by place; results overwrite
        // whatever the other walk-home loaders stored.
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getWalkHomeDataByPlace(place)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WalkHomeDataEntity>() {
                    @Override
                    public void accept(WalkHomeDataEntity walkHomeDataEntity) throws Exception {
                        if (walkHomeDataEntity.getCode() == 0){
                            walkHomeData.setValue(walkHomeDataEntity.getData());
                        }else {
                            ToastUtils.show(walkHomeDataEntity.getMsg());
                            walkHomeData.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        walkHomeData.setValue(null);
                    }
                }));
        return walkHomeData;
    }


    public LiveData<List<WalkPlaceEntity.WalkPlaceData>> loadWalkPlaces() {

        // The response code is not checked: getData() is published as-is, which may be null, and
        // errors leave the last list in place.
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getWalkPlaces()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WalkPlaceEntity>() {
                    @Override
                    public void accept(WalkPlaceEntity walkPlaceEntity) throws Exception {
                        walkPlaces.setValue(walkPlaceEntity.getData());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
        return walkPlaces;
    }

    public void loadFinishTreasure() {
        // Success publishes the treasure data; a server error nulls it before toasting, and a
        // network error nulls it silently.
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).finishTreasure()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FinishTreasureEntity>() {
                    @Override
                    public void accept(FinishTreasureEntity finishTreasureEntity) throws Exception {
                        if (finishTreasureEntity.getCode() == 0) {
                            finishTreasure.setValue(finishTreasureEntity.getData());
                        } else {
                            finishTreasure.setValue(null);
                            ToastUtils.show(finishTreasureEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        finishTreasure.setValue(null);
                    }
                }));
    }

    public void loadEventPlaceCard() {
        // Fills eventPlaceCard, the card object that the support popup screen receives through its
        // "data" intent extra.
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getEventPlaceCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EventPlaceCardEntity>() {
                    @Override
                    public void accept(EventPlaceCardEntity cardEntity) throws Exception {
                        if (cardEntity.getCode() == 0) {
                            eventPlaceCard.setValue(cardEntity.getData());
                        } else {
                            eventPlaceCard.setValue(null);
                            ToastUtils.show(cardEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        eventPlaceCard.setValue(null);
                    }
                }));
    }

    // Emits seconds - 1 down to 0, one value per second
    public void startCountdown(final int seconds) {
        // Ends any running timer first so two countdowns never write to countdown at once.
        stopCountdown();
        countdownDisposable =
                Observable.interval( 1, TimeUnit.SECONDS)
                        .take(seconds)
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                // Turns tick n into seconds left; with seconds = 3 the ticks 0, 1,
                                // 2 become 2, 1, 0.
                                return seconds - aLong - 1;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                countdown.setValue(aLong);
                            }
                        });
        addDisposable(countdownDisposable);
    }

    public void stopCountdown() {
        if(countdownDisposable!=null){
            // Disposing stops further ticks; countdown keeps its last published value.
            countdownDisposable.dispose();
        }
    }


    public void loadCheckIn() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).checkIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity checkInEntity) throws Exception {
                        // Only code 0 counts as signed in; any other code toasts the server
                        // message.
                        if (checkInEntity.getCode() == 0) {
                            signResult.setValue(true);
                        } else {
                            ToastUtils.show(checkInEntity.getMsg());
                            signResult.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        signResult.setValue(null);
                    }
                }));
    }


    public void exchangeWalk(int exchangeId, int countNum, final boolean is_auto) {
        // Sends the exchange id and count to the server; is_auto affects only whether a toast is
        // shown.
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).exchangeWalk(exchangeId, countNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExchangeWalkEntity>() {
                    @Override
                    public void accept(ExchangeWalkEntity walkEntity) throws Exception {
                        if (walkEntity.getCode() == 0) {
                            exchangeWalk.setValue(walkEntity.getData());
                            // On success the toast is skipped only for automatic exchanges whose
                            // returned data has a non-empty id; for example, an auto exchange with
                            // id "" still shows the message. getData() must be non-null here, or
                            // this line throws.
                            if (!is_auto || TextUtils.isEmpty(walkEntity.getData().getId())) {
                                ToastUtils.show(walkEntity.getMsg());
                            }
                        } else {
                            exchangeWalk.setValue(null);
                            ToastUtils.show(walkEntity.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        exchangeWalk.setValue(null);
                        // Unlike the other loaders, a network failure here is shown to the user,
                        // with the text taken from ErrorMessage.getMessage.
                        ToastUtils.show(ErrorMessage.getMessage(throwable));
                    }
                }));
    }

    public void loadLightWalk() {
        // Same pattern: success publishes the data, a server error toasts and nulls, and a network
        // error nulls silently.
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).lightWalk()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LightWalkEntity>() {
                    @Override
                    public void accept(LightWalkEntity lightWalkEntity) throws Exception {
                        if (lightWalkEntity.getCode() == 0) {
                            lightWalk.setValue(lightWalkEntity.getData());
                        } else {
                            ToastUtils.show(lightWalkEntity.getMsg());
                            lightWalk.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        lightWalk.setValue(null);
                    }
                }));
    }
}
