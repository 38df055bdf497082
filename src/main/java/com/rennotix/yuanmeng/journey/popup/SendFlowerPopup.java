/*
 * Popup for sending flowers in bundles of 1, 5, 10 or 20. On open it fetches the user's flower
 * balance and shows it. A four-cell grid picks the bundle, and a toggle stored through SpUtils
 * under "flower_anim_disable" turns the send animation off. The send button only reports the
 * chosen count to FlowerSendListener. The public sendFlowers(count) plays the matching animation
 * and subtracts the count from the shown balance: Lottie files for 1, 5 and 10, a frame animation
 * for 20. Tapping the mask stops the frame animation and dismisses; "get flower" opens
 * TaskListPopup.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import network.RetrofitClient;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.FlowerCountEntity;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.FlowerListAdapter;
import com.rennotix.yuanmeng.journey.utils.SpanUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import api.ApiService;

/**
 * 送花弹窗
 */
    public class SendFlowerPopup extends BasePopupWindow {
        /**
         * Shows the balance. countLabel below is bound to the same view id, count_tv.
         */
        private TextView countText;
        private Activity activity;
        /**
         * Balance from the server, reduced locally by sendFlowers; it stays 0 until
         * loadFlowerCount succeeds.
         */
        private int flowerCount;
        private FlowerSendListener listener;

        private FlowerListAdapter flowerAdapter;

        //送花显示数
        private TextView sendHintText;

        //花朵数据
        private RecyclerView flowerList;

        //花朵数量
        private TextView countLabel;

        //送花
        private ConstraintLayout sendLayout;


        private LottieAnimationView flowerAnimView;

        private ConstraintLayout rootLayout;


        private ImageView flowerAnimImage;

        private ConstraintLayout animLayout;

        private ImageView toggleImage;

        /**
         * True means sends skip the animation and only show a toast; the value is persisted so it
         * survives reopening the popup.
         */
        private boolean flowerAnimDisabled;

        /**
         * Set only when the 20-flower frame animation plays; the mask click stops it if it is
         * non-null.
         */
        private AnimationDrawable flowerAnimation;

        public interface FlowerSendListener {
            void onFlowerCountSelected(int count);
        }

        public SendFlowerPopup(Activity activity, FlowerSendListener listener) {
            super(activity);
            setContentView(R.layout.popup_send_flower);

            this.activity = activity;
            this.listener = listener;
            countText = findViewById(R.id.count_tv);


            //实现根布局位置改变动态效果
            rootLayout = findViewById(R.id.cl_root);

            sendHintText = findViewById(R.id.tv_send_hint_count);

            flowerList = findViewById(R.id.rv_flower);

            countLabel = findViewById(R.id.count_tv);

            sendLayout = findViewById(R.id.ll_send);

            flowerAnimView = findViewById(R.id.lottie_flower_anim);


            // After each Lottie run the view is hidden again so it does not cover the popup;
            // sendFlowers makes it visible before the next play.
            flowerAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    //播放完毕隐藏布局
                    flowerAnimView.setVisibility(View.GONE);
                }
            });
            flowerAnimView.setVisibility(View.VISIBLE);

            //设置动画文件夹
            flowerAnimView.setImageAssetsFolder("lottie/");

            //20朵花
            flowerAnimImage = findViewById(R.id.iv_flower_anim2);

            //动画按钮父布局
            animLayout = findViewById(R.id.cl_anim);

            toggleImage = findViewById(R.id.iv_toggle);

            // Each tap flips the flag, saves it, then redraws the toggle icon, so the stored value
            // and the icon stay in step.
            animLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flowerAnimDisabled =   !flowerAnimDisabled;
                    SpUtils.getInstance().putBoolean("flower_anim_disable", flowerAnimDisabled);
                    updateToggleIcon();

                }
            });

            // The saved value is read after the click listener is attached but before the first
            // icon update.
            flowerAnimDisabled = SpUtils.getInstance().getBoolean("flower_anim_disable");
            updateToggleIcon();

            // getDimension returns pixels, so the negative bottom margin shifts the 20-flower
            // image by that many pixels; a 135dp dimension on a density-3 screen would give -405.
            ViewGroup.MarginLayoutParams flowerAnim3Params = (ViewGroup.MarginLayoutParams) flowerAnimImage.getLayoutParams();
            float result = - activity.getResources().getDimension(R.dimen.len_135dp);
            flowerAnim3Params.bottomMargin = (int) result;
            flowerAnimImage.setLayoutParams(flowerAnim3Params);



            //遮罩层
            findViewById(R.id.view_block).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The frame animation is stopped before dismissing so it does not keep running
                    // on a detached view.
                    if (flowerAnimation != null) {
                        flowerAnimation.stop();
                    }
                    dismiss();
                }
            });


            //送花(发送)
            sendLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without a listener the send tap does nothing.
                    if (null != listener) {
                        // Maps the selected cell to a count: 0→1, 1→5, 2→10, 3→20. Any other
                        // position keeps the default of 1. This mapping must match the hint text
                        // in the item click handler.
                        int count = 1;
                        if (flowerAdapter.getSelectedPosition() == 0) {
                            count = 1;
                        } else if (flowerAdapter.getSelectedPosition() == 1){
                            count = 5;
                        } else if (flowerAdapter.getSelectedPosition() == 2){
                            count = 10;
                        } else if (flowerAdapter.getSelectedPosition() == 3){
                            count = 20;
                        }
                        // Only reports the count. Neither the animation nor the balance change
                        // happens here; both are in sendFlowers.
                        listener.onFlowerCountSelected(count);

                    }
                }
            });

            //获得花朵
            findViewById(R.id.tv_get_flower).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //任务列表
                    TaskListPopup popup = new TaskListPopup(SendFlowerPopup.this.activity, new TaskListPopup.TaskActionListener() {
                        @Override
                        public void onTaskCompleted() {
                            if (null != activity) {
                                activity.finish();
                            }
                        }

                        @Override
                        public void onAnswerRequested() {
                            dismiss();
                        }
                    });
                    popup.setPopupGravity(Gravity.BOTTOM);
                    popup.showPopupWindow();
                }
            });

            // 花朵列表
            flowerList.setLayoutManager(new GridLayoutManager(SendFlowerPopup.this.activity, 4));

            //构建适配器数据结构
            List<String> temp = new ArrayList<>();
            // Four empty strings give one grid cell per bundle. In this class a cell's amount
            // comes from its position, not from the item value.
            for (int i = 0; i < 4; i++) {
                temp.add("");
            }

            flowerAdapter = new FlowerListAdapter(temp);
            flowerList.setAdapter(flowerAdapter);

            flowerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The adapter is told the new selection, and notifyDataSetChanged redraws
                    // every cell so the old highlight clears.
                    SendFlowerPopup.this.flowerAdapter.setSelectedPosition(position);
                    SendFlowerPopup.this.flowerAdapter.notifyDataSetChanged();

                    // Hint labels follow the same position-to-count order as the send handler.
                    if (position == 0) {
                        sendHintText.setText("1朵花");
                    } else if (position == 1) {
                        sendHintText.setText("5朵花");
                    } else if (position == 2) {
                        sendHintText.setText("10朵花");
                    } else if (position == 3) {
                        sendHintText.setText("20朵花");
                    }

                }
            });



            loadFlowerCount();
        }

        /**
         * 获取花朵数量
         */
        private void loadFlowerCount() {
            RetrofitClient.getInstance().create(ApiService.class).getFlowerCount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<FlowerCountEntity>() {
                        @Override
                        public void accept(FlowerCountEntity entity) throws Exception {
                            if (entity.getCode() == 0) {
                                // On code 0, getData is read without a null check.
                                flowerCount = entity.getData().getFlower();
                                String flowers = flowerCount + "朵";
                                // The styled range runs from 0 to length - 1, one short of the
                                // trailing 朵. For a balance of 12 the text is "12朵" with length 3,
                                // so the range is 0 to 2.
                                countText.setText(new SpanUtils.Builder(flowers)
                                        .setColor(0xffc22127).setColorStart(0).setColorEnd(flowers.length()-1)
                                        .setStyleStart(0).setStyleEnd(flowers.length()-1)
                                        .build());
                            } else {
                                ToastUtils.show(entity.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Failures show a toast, and the count text keeps whatever the layout shows.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any error, including a network failure, shows this fixed message,
                            // and the count text keeps whatever the layout already shows.
                            ToastUtils.show("获取花朵数量失败");
                        }
                    });
        }

        //调整视图在根布局中的垂直偏移
        private  ConstraintSet adjustVerticalBias(int sourceViewId, float bias, ConstraintLayout rootView){

            // Copies the layout's current constraints, changes only the vertical bias of one view
            // and applies the result back. A bias of 0.5 centres the view between its vertical
            // constraints; 0.42 places it slightly higher.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone( rootView);
            constraintSet.setVerticalBias(sourceViewId, bias);
            constraintSet.applyTo(rootView);

            return  constraintSet;
        }


        /**
         * 改变toggle状态
         */
        private void updateToggleIcon() {
            // The normal icon means animations are on; the red icon means they are disabled.
            if (!flowerAnimDisabled) {
                //关闭红色状态
                toggleImage.setBackgroundResource(R.mipmap.ic_flower_toggle_normal);
            } else {
                toggleImage.setBackgroundResource(R.mipmap.ic_flower_toggle_red_select);
            }
        }
        /**
         * 播放flower4动画
         */
        private void    playFrameAnimation(View view) {

            // The view's background must be an AnimationDrawable, or this cast throws.
            flowerAnimation = ((AnimationDrawable) (view.getBackground()));
            // One-shot playback runs the frames once and stops on the last frame instead of
            // looping.
            flowerAnimation .setOneShot(true);
            flowerAnimation .start();

        }


        /**
         * 送花为对应的送花的数量（其实可以写一个通用的逻辑）
         * @param count
         */
        public void sendFlowers(int count) {

           // When animations are disabled only a toast is shown, but the balance is still reduced
           // below.
           if (flowerAnimDisabled != true) {

               // Counts other than 1, 5, 10 and 20 play nothing yet are still subtracted.
               if (count == 1) {
                   flowerAnimView.setVisibility(View.VISIBLE);
                   adjustVerticalBias(R.id.lottie_flower_anim, 0.5f, rootLayout);
                   flowerAnimView.setAnimation("lottie/flower_1.json");

                   flowerAnimView.playAnimation();

               } else if (count == 5) {
                   flowerAnimView.setVisibility(View.VISIBLE);
                   adjustVerticalBias(R.id.lottie_flower_anim, 0.5f, rootLayout);
                   flowerAnimView.setAnimation("lottie/flower_2.json");

                   flowerAnimView.playAnimation();

               } else if (count == 10) {
                   //10朵花

                   flowerAnimView.setVisibility(View.VISIBLE);
                   adjustVerticalBias(R.id.lottie_flower_anim, 0.42f, rootLayout);
                   flowerAnimView.setAnimation("lottie/flower_3.json");

                   flowerAnimView.playAnimation();

               } else if (count == 20) {
                   // 20朵花
                   flowerAnimImage.setBackgroundResource(0);
                   // The background is cleared and then set to flower_anim4 again;
                   // playFrameAnimation reads that background back as the drawable to start.
                   flowerAnimImage.setBackgroundResource(R.drawable.flower_anim4);

                   playFrameAnimation(flowerAnimImage);
               }
           } else {
               //不显示花
               ToastUtils.show("献花成功");
           }

            //花朵数量减少
            flowerCount -= count;
            // The balance is reduced locally, without another server request. A balance of 30
            // after sending 20 displays "10朵".
            String flowers = flowerCount + "朵";
            countText.setText(new SpanUtils.Builder(flowers)
                    .setColor(0xffc22127).setColorStart(0).setColorEnd(flowers.length()-1)
                    .setStyleStart(0).setStyleEnd(flowers.length()-1)
                    .build());
        }
    }
