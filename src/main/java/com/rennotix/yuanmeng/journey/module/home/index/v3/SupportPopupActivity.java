/*
 * Shows a placard card as a dialog-style screen, with a looping stream of support words drifting
 * over its image, and lets the user send a word of their own. onCreate reads the card from the
 * "data" intent extra, sizes and loads the image, and starts the word stream in initViews. It then
 * fetches the user's name and avatar in the background. A word sent from the popup is put at the
 * front of the stream only once both of those fields have arrived, so onCreate's order matters and
 * the user-info request must finish before sending has any visible effect.
 */
package com.rennotix.yuanmeng.journey.module.home.index.v3;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import network.RetrofitClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivitySupportChapterThreeBinding;
import com.rennotix.yuanmeng.journey.entity.EventPlaceCardEntity;
import com.rennotix.yuanmeng.journey.entity.UserInfoEntity;
import com.rennotix.yuanmeng.journey.popup.SendSupportWordPopup;
import com.rennotix.yuanmeng.journey.ad.utils.ScreenUtils;
import com.rennotix.yuanmeng.journey.widget.DanmuView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import api.ApiService;

public class SupportPopupActivity extends Activity implements View.OnClickListener {

    /**
     * Filled only by a successful loadUserInfo response, and null until then; onClick's send
     * callback checks both before using them.
     */
    private String name , avatar;

    private static final String TAG = "SupportPopupActivity";
    private ActivitySupportChapterThreeBinding binding;
    private EventPlaceCardEntity.EventPlaceCard placardCard;
    /**
     * Shrink factor in (0, 1] applied to the image's pixel size; it is 1 when the screen is at
     * least the reference height.
     */
    private double scale;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is not locked on Android 8.0 (API 26)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Taps outside the window do not close the screen; iv_close is the view handled here that
        // calls finish().
        setFinishOnTouchOutside(false);
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_chapter_three);
        binding.setClickListener(this);
        // initViews reads this card without a null check, so the launching intent must put a
        // serializable EventPlaceCard under "data".
        placardCard = (EventPlaceCardEntity.EventPlaceCard) getIntent().getSerializableExtra("data");
        // The binding must exist before initViews, which resizes shapeImage and feeds danmakuView;
        // loadUserInfo runs afterwards and completes later.
        initViews();
        loadUserInfo();
    }

    private void showDanmu(final List<EventPlaceCardEntity.WordList> danmuList) {
        // The 500 ms delay defers the first enqueue until after the view is laid out; a null or
        // empty list starts nothing.
        binding.danmakuView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (danmuList != null && danmuList.size() > 0) {
                    binding.danmakuView.enqueueDanmuList(danmuList);
                    binding.danmakuView.startDanmu(false);
                    // Re-queue the same list whenever the animation ends so the danmu loops
                    binding.danmakuView.setAnimEndListener(new DanmuView.OnAnimEndListener() {
                        @Override
                        public void onAnimEnd() {
                            binding.danmakuView.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.danmakuView.enqueueDanmuList(danmuList);
                                }
                            });
                        }
                    });
                }
            }
        }, 500);
    }


    public void loadUserInfo(){

        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the fields are written where onClick reads them.
        RetrofitClient.getInstance().create(ApiService.class).getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoEntity>() {
                    @Override
                    public void accept(UserInfoEntity baseEntity) throws Exception {

                        // A code of 0 means success; any other code shows the server message as a
                        // toast and leaves name and avatar unset, as the empty error handler also
                        // does.
                        if (baseEntity.getCode() == 0){

                            avatar = baseEntity.getData().getAvatar();

                            name = baseEntity.getData().getName();

                        }else {
                            ToastUtils.show(baseEntity.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    public void initViews() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Takes the screen height in pixels and divides it by density, giving dp; for example 1440
        // px at density 2 is 720 dp.
        float width = ScreenUtils.getScreenHeight(this);
        float widthFactor = width / density;
        // Scale relative to an 831dp reference, never above 1
        scale = 1;
        // The guard keeps scale at 1 if the size comes back as 0; from the 720 dp example, scale
        // is 720 / 831 ≈ 0.866.
        if (widthFactor > 0) {
            scale = widthFactor / 831f;
        }

        if (scale > 1) {
            scale = 1;
        }

        float len_240dp = getResources().getDimension(R.dimen.len_303dp);
        float len_320dp = getResources().getDimension(R.dimen.len_303dp);
        // Both lookups read R.dimen.len_303dp, so the unscaled height is twice that dimension in
        // pixels.
        float height = len_240dp  + len_320dp;
        ConstraintLayout.LayoutParams shapeImgParams = (ConstraintLayout.LayoutParams) binding.shapeImage.getLayoutParams();

        // The dimensions are in pixels; the products are truncated to whole pixels by the int
        // casts.
        shapeImgParams.width = (int) (getResources().getDimension(R.dimen.len_341dp) * scale);
        shapeImgParams.height = (int) (height * scale);
        binding.shapeImage.setLayoutParams(shapeImgParams);

        ImageLoader.loadImage(this, placardCard.getPlacard_img(), binding.shapeImage);

        // The card's word list seeds the danmu stream; sent words are added to the same view
        // later.
        showDanmu(placardCard.getPlacard_list());


    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_bg || view.getId() == R.id.cl_support) {
            // The popup is built on each tap and shown with the card's sub text.
            SendSupportWordPopup popup = new SendSupportWordPopup(SupportPopupActivity.this, placardCard.getPlacard_sub_txt(), new SendSupportWordPopup.OnSendListener() {
                @Override
                public void onSend(String word) {
                    // If user info has not loaded or failed, the sent word is not added to the
                    // stream.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(avatar)){
                        EventPlaceCardEntity.WordList wordList = new EventPlaceCardEntity.WordList();
                        wordList.setName(name);
                        wordList.setSupport_txt(word);
                        wordList.setAvatar(avatar);
                        // prependDanmu puts the user's word ahead of the queued card words.
                        binding.danmakuView.prependDanmu(wordList);
                    }
                }
            });
            popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
        } else if (view.getId() == R.id.iv_close) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the view's handlers stop posting; otherwise pending
        // delayed runnables and the re-queue listener could still fire.
        binding.danmakuView.releaseHandlers();
    }
}
