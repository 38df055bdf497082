/*
 * Builds and animates the result popup for a four-player match. The constructor ranks the players
 * by correct answers into a list and checks is_winer to choose the losing or the winning look. On
 * a loss the level stars are drawn and, for level counts 0 to 4, a big star is placed over a star
 * slot and faded downward. On a win the stars are drawn, and the big star springs from small to
 * full size and, once the spring ends, slides over the slot that matches the level count. The
 * buttons close the popup, open the review route, open the share dialog or continue, and every
 * dismiss notifies the listener through close(). binding, activity and question are set in the
 * constructor before any helper runs, and every helper reads them.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.databinding.PopupCompetitionResultBinding;
import com.rennotix.yuanmeng.journey.entity.CompetitionQuestionEntity;
import com.rennotix.yuanmeng.journey.entity.CompetitionResultWrap;
import com.rennotix.yuanmeng.journey.popup.adapter.CompetitionResultRankAdapter;
import com.rennotix.yuanmeng.journey.utils.FeedbackHelper;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;
import com.rennotix.yuanmeng.journey.utils.SpanUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 比赛结果弹窗
 */
public class CompetitionResultPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * Inflated binding for the popup layout; every helper reads its views, so it must be assigned
     * before any of them runs, as the constructor does.
     */
    private PopupCompetitionResultBinding binding;
    private Activity activity;
    /**
     * Match data shared by the constructor, the share helpers and moveBigStarToLevel; the
     * constructor also writes match_win_count back into this same object.
     */
    private CompetitionQuestionEntity.CompetitionQuestion question;
    /**
     * Caller's callbacks; may be null, which each call site checks.
     */
    private CompetitionResultListener listener;
    /**
     * Passed unchanged as the topic_id extra when the review button is tapped.
     */
    private String topicId;

    /**
     * winnerIndex must be a valid index into the question's user list, and that list needs at
     * least four entries because indexes 0 to 3 are read directly.
     */
    public CompetitionResultPopup(Activity context, CompetitionQuestionEntity.CompetitionQuestion questiontion, int wrong, String topicId, int winnerIndex, CompetitionResultListener listener) {
        super(context);
        // Taps outside the popup don't close it; closing by button goes through dismiss, which
        // notifies the listener.
        setOutSideDismiss(false);
        this.question = questiontion;
        this.listener = listener;
        this.activity = context;
        this.topicId = topicId;
        // Inflated with no parent and then handed to setContentView, which makes it the popup's
        // root view.
        binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.popup_competition_result, null, false);
        setContentView(binding.getRoot());
        binding.setClickListener(this);
        List<CompetitionResultWrap> wraps = new ArrayList<>();
        // Only the last two characters of the winner's name are shown: a three-character name
        // keeps its final two, while a one-character or empty name is kept as is.
        String nick = question.getUser_list().get(winnerIndex).getName();
        if (nick.length() > 1) {
            nick = nick.substring(nick.length() - 2);
        }
        binding.nameText.setText(nick);
        // A null or empty count is written back into the question as "0", so the label reads
        // "今日胜0局" instead of containing "null".
        if (TextUtils.isEmpty(questiontion.getMatch_win_count())) {
            questiontion.setMatch_win_count("0");
        }
        String win = "今日胜" + questiontion.getMatch_win_count() + "局";
        binding.winCountText.setText(new SpanUtils.Builder(win).setTextSize((int) context.getResources().getDimension(R.dimen.font_24)).setSpanFlags(3).setEnd(win.length() + 3).setColor(0xff661708).setSpanType(3).setStart(win.length() + 3).build());
        // Each of the four players is wrapped with 0 when their index equals winnerIndex and 1
        // otherwise, so exactly one wrap gets 0 when winnerIndex is 0 to 3.
        wraps.add(new CompetitionResultWrap(question.getUser_list().get(0), winnerIndex == 0 ? 0 : 1));
        wraps.add(new CompetitionResultWrap(question.getUser_list().get(1), 1 == winnerIndex ? 0 : 1));
        wraps.add(new CompetitionResultWrap(question.getUser_list().get(2), 2 == winnerIndex ? 0 : 1));
        wraps.add(new CompetitionResultWrap(question.getUser_list().get(3), 3 == winnerIndex ? 0 : 1));
        // Orders by right_num from highest to lowest: compare returns the second count minus the
        // first, so for counts 3 and 5 it returns 2 and the player with 5 comes first.
        // Collections.sort is stable, so ties keep user-list order.
        Collections.sort(wraps, new Comparator<CompetitionResultWrap>() {
            @Override
            public int compare(CompetitionResultWrap competitionResultWrap, CompetitionResultWrap t1) {
                return t1.getData().getRight_num() - competitionResultWrap.getData().getRight_num();
            }
        });
        binding.rankRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the sorted wraps, the wrong count, whether this was a loss (is_winer 0)
        // and the level change.
        CompetitionResultRankAdapter adapter = new CompetitionResultRankAdapter(wraps, wrong, question.getIs_winer() == 0, question.getLevel_change());
        binding.rankRecyclerView.setAdapter(adapter);
        // is_winer 0 selects the losing look; any other value selects the winning branch.
        if (questiontion.getIs_winer() == 0) {
            FeedbackHelper.with(activity).setType(8);
            // 未获胜
            if (questiontion.getLevel_change() == 0) {
                // INVISIBLE rather than GONE keeps the space of the hidden views, so nothing
                // around them shifts.
                binding.levelChangeText.setVisibility(View.INVISIBLE);
                binding.levelChangeLayout.setVisibility(View.INVISIBLE);
            } else {
                // Shown as the raw number with no sign added, unlike the winning branch, which
                // prefixes "+".
                binding.levelChangeText.setText("" + questiontion.getLevel_change());
            }
            binding.statusImage.setBackgroundResource(R.mipmap.ic_competition_result_fail);
            binding.winCountText.setTextColor(0xff4e5761);
            binding.topBgImage.setBackgroundResource(R.mipmap.bg_competition_result_fail_top);
            binding.winCountText.setBackgroundResource(R.drawable.gradient_9aadc2_fff_a0_r50);
            binding.cardLayout.setBackgroundResource(R.drawable.shape_corner17_e7f1f9);
            // Colored outline shadows only exist from API 28, so older devices keep the default
            // shadow color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.cardLayout.setOutlineSpotShadowColor(0xffacb9c7);
                binding.cardLayout.setOutlineAmbientShadowColor(0xffacb9c7);
            }
            // 显示等级
            bindLoseLevelStars(questiontion);
        } else {
            // 显示等级
            bindWinLevelStars(questiontion);
            FeedbackHelper.with(activity).setType(9);
            // 获胜
            binding.levelChangeText.setText("+" + questiontion.getLevel_change());
            // The star is not positioned here: the spring's end listener calls moveBigStarToLevel,
            // so the slide onto the star row always follows the spring.
            animateStarSpring(binding.bigStarImage);
            // Images referenced by the Lottie json are looked up in the assets folder "lottie/",
            // the same folder the json is loaded from.
            binding.winnerAnimation.setImageAssetsFolder("lottie/");
            binding.winnerAnimation.setAnimation("lottie/lottie_competition_winner.json");
            binding.winnerAnimation.playAnimation();
        }
    }

    /**
     * Shares through the application's Tencent SDK instance and does nothing when that instance is
     * null. The given text becomes the summary, while the title, link and cover come from the
     * question.
     */
    private void shareToQq(String title) {
        // 分享
        if (BaseApplication.instance.tencent != null) {
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", question.getShare_title());
            params.putString("summary", title);
            params.putString("targetUrl", question.getShare_link());
            params.putString("imageUrl", question.getShare_cover());
            params.putString("appName", activity.getResources().getString(R.string.app_name));
            // Only a completed share gives feedback, a "分享成功" toast; the error, cancel and warning
            // callbacks are empty, so failures pass silently.
            BaseApplication.instance.tencent.shareToQQ(
                    activity,
                    params,
                    new IUiListener() {
                        @Override
                        public void onComplete(Object ret) {
                            ToastUtils.show("分享成功");
                        }

                        @Override
                        public void onError(UiError e) {

                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onWarning(int code) {

                        }
                    });
        }
    }

    /**
     * Lights the first level_count stars, up to five, and dims the rest. For counts 1 to 4 the big
     * star is placed over the first dimmed slot and then fades: a count of 2 lights stars 1 and 2
     * and shows the big star over iv_star3. A count of 5 or more shows no big star. A count of 0
     * shows it over iv_star1 only when level_change is non-zero, and a negative count matches no
     * branch, leaving the stars as they were.
     */
    private void bindLoseLevelStars(CompetitionQuestionEntity.CompetitionQuestion item) {
        ImageLoader.load(activity, item.getUser_info().getLevel_img(), binding.levelImage);
        if (item.getUser_info().getLevel_count() >= 5) {
            binding.star1.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star2.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star3.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star4.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star5.setBackgroundResource(R.mipmap.ic_rank_star_light);
        } else if (item.getUser_info().getLevel_count() >= 4) {
            binding.star1.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star2.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star3.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star4.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            showStarAt(R.id.iv_star5);
        } else if (item.getUser_info().getLevel_count() >= 3) {
            binding.star1.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star2.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star3.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star4.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            showStarAt(R.id.iv_star4);
        } else if (item.getUser_info().getLevel_count() >= 2) {
            binding.star1.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star2.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star3.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star4.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            showStarAt(R.id.iv_star3);
        } else if (item.getUser_info().getLevel_count() >= 1) {
            binding.star1.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star2.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star3.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star4.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            showStarAt(R.id.iv_star2);
        } else if (item.getUser_info().getLevel_count() >= 0) {
            if (item.getLevel_change() != 0) {
                showStarAt(R.id.iv_star1);
            }
            binding.star1.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star2.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star3.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star4.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
        }
        binding.levelNameText.setText(item.getUser_info().getLevel_name());
        // Color.parseColor throws on a malformed value; the catch only logs it, so the level name
        // keeps the color it already has.
        try {
            binding.levelNameText.setTextColor(Color.parseColor("#" + item.getUser_info().getLevel_color()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lights one star fewer than level_count: a count n from 1 to 6 lights n−1 stars, so 6 or more
     * lights all five, and 0 or 1 lights none. The big star later lands on the slot matching the
     * count: a count of 3 lights stars 1 and 2, and the big star ends on iv_star3. A negative
     * count leaves the stars unchanged.
     */
    private void bindWinLevelStars(CompetitionQuestionEntity.CompetitionQuestion item) {
        ImageLoader.load(activity, item.getUser_info().getLevel_img(), binding.levelImage);
        if (item.getUser_info().getLevel_count() >= 6) {
            binding.star1.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star2.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star3.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star4.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star5.setBackgroundResource(R.mipmap.ic_rank_star_light);
        } else if (item.getUser_info().getLevel_count() >= 5) {
            binding.star1.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star2.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star3.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star4.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
        } else if (item.getUser_info().getLevel_count() >= 4) {
            binding.star1.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star2.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star3.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star4.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
        } else if (item.getUser_info().getLevel_count() >= 3) {
            binding.star1.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star2.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star3.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star4.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
        } else if (item.getUser_info().getLevel_count() >= 2) {
            binding.star1.setBackgroundResource(R.mipmap.ic_rank_star_light);
            binding.star2.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star3.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star4.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
        } else if (item.getUser_info().getLevel_count() >= 1) {
            binding.star1.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star2.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star3.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star4.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
        } else if (item.getUser_info().getLevel_count() >= 0) {
            binding.star1.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star2.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star3.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star4.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            binding.star5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
        }
        // As in the losing version, a malformed color is logged and the text color is left
        // unchanged.
        binding.levelNameText.setText(item.getUser_info().getLevel_name());
        try {
            binding.levelNameText.setTextColor(Color.parseColor("#" + item.getUser_info().getLevel_color()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Option 3 goes through shareToQq with the share text as summary; every other option index is
     * passed straight to ShareUtils along with the link, title and text.
     */
    private void showShareDialog() {
        ShareDialogPopup popup = new ShareDialogPopup(activity, new ShareDialogPopup.OnShareItemClickListener() {
            @Override
            public void onShareSelected(int which) {
                if (which == 3) {
                    String title = question.getShare_text();
                    shareToQq(title);
                } else {
                    ShareUtils.shareToPlatform(question.getShare_link(), question.getShare_title(), question.getShare_text(), which);
                }
            }
        });
        // Anchored to the bottom of the screen, over this result popup, which stays open.
        popup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    /**
     * The back and continue buttons both close the popup through this override, so
     * listener.close() runs after every one of those dismissals and only after super.dismiss().
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.close();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by the clicked view's id. The review button opens the record route with
        // isCompetition set and the topic id, and leaves this popup open.
        if (view.getId() == R.id.iv_back) {
            dismiss();
        } else if (view.getId() == R.id.tv_review) {
            // 回看本题
            ARouter.getInstance().build("/answer/challenge/record/detail")
                    .withBoolean("isCompetition", true)
                    .withString("topic_id", topicId)
                    .navigation();
        } else if (view.getId() == R.id.tv_share) {
            // 分享
            showShareDialog();
        } else if (view.getId() == R.id.tv_continue) {
            // 继续挑战
            if (listener != null) {
                // onContinue runs before dismiss, so the listener sees onContinue first and then
                // close.
                listener.onContinue();
            }
            dismiss();
        }
    }

    /**
     * 移动星星位置到等级星星的位置
     */
    private void moveBigStarToLevel() {
        // Chooses the star slot for level_count, capped at iv_star5; counts of 1 or less,
        // negatives included, all use iv_star1.
        int id;
        if (question.getUser_info().getLevel_count() >= 5) {
            id = R.id.iv_star5;
        } else if (question.getUser_info().getLevel_count() >= 4) {
            id = R.id.iv_star4;
        } else if (question.getUser_info().getLevel_count() >= 3) {
            id = R.id.iv_star3;
        } else if (question.getUser_info().getLevel_count() >= 2) {
            id = R.id.iv_star2;
        } else if (question.getUser_info().getLevel_count() >= 1) {
            id = R.id.iv_star1;
        } else {
            id = R.id.iv_star1;
        }
        ConstraintLayout layout1 = binding.rootLayout;
        // Starts from a clone of the root layout's current constraints, so only the big star's
        // constraints change.
        ConstraintSet set1 = new ConstraintSet();
        set1.clone(layout1);
        int len = (int) activity.getResources().getDimension(R.dimen.len_21dp);
        // Pinning all four edges to the target star centers the big star on it, and the width and
        // height shrink it to the len_21dp size.
        set1.connect(R.id.iv_big_star, ConstraintSet.TOP, id, ConstraintSet.TOP, 0);
        set1.connect(R.id.iv_big_star, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM, 0);
        set1.connect(R.id.iv_big_star, ConstraintSet.START, id, ConstraintSet.START, 0);
        set1.connect(R.id.iv_big_star, ConstraintSet.END, id, ConstraintSet.END, 0);
        set1.constrainWidth(R.id.iv_big_star, len);
        set1.constrainHeight(R.id.iv_big_star, len);
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.setDuration(500);
        // beginDelayedTransition must run before applyTo: it records the current layout so that
        // the constraint change animates over 500 ms instead of jumping.
        TransitionManager.beginDelayedTransition(layout1, autoTransition);
        set1.applyTo(layout1);
    }

    /**
     * Moves the big star 140 pixels down while fading it from opaque to transparent over 1.5 s,
     * once; afterwards the view is still VISIBLE but has alpha 0.
     */
    private void animateStarFade() {
        PropertyValuesHolder value1 = PropertyValuesHolder.ofFloat("translationY", 0, 140);
        PropertyValuesHolder value2 = PropertyValuesHolder.ofFloat("alpha", 1.0F, 0.0F);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.bigStarImage, value1, value2);
        objectAnimator.setDuration(1500);
        objectAnimator.setRepeatCount(0);
        objectAnimator.start();
    }

    /**
     * Makes the big star visible, sizes it to len_21dp and centers it on the star view idRes at
     * once, with no transition, then schedules the fade.
     */
    private void showStarAt(int idRes) {
        binding.bigStarImage.setVisibility(View.VISIBLE);
        ConstraintLayout layout = binding.rootLayout;
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);
        int len = (int) activity.getResources().getDimension(R.dimen.len_21dp);
        set.connect(R.id.iv_big_star, ConstraintSet.TOP, idRes, ConstraintSet.TOP, 0);
        set.connect(R.id.iv_big_star, ConstraintSet.BOTTOM, idRes, ConstraintSet.BOTTOM, 0);
        set.connect(R.id.iv_big_star, ConstraintSet.START, idRes, ConstraintSet.START, 0);
        set.connect(R.id.iv_big_star, ConstraintSet.END, idRes, ConstraintSet.END, 0);
        set.constrainWidth(R.id.iv_big_star, len);
        set.constrainHeight(R.id.iv_big_star, len);
        set.applyTo(layout);
        // 显示片刻，自动开始动图
        binding.bigStarImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 200 ms delay leaves the star in place briefly before animateStarFade moves
                // and fades it.
                animateStarFade();
            }
        }, 200);
    }

    /**
     * Springs both scale axes of the view from 0.55 to 1.0 with low stiffness and a slightly
     * bouncy damping. It makes the big star visible whatever view is passed, and it is called with
     * the big star.
     */
    private void animateStarSpring(View view) {
        binding.bigStarImage.setVisibility(View.VISIBLE);
        SpringAnimation animationX = new SpringAnimation(view, DynamicAnimation.SCALE_X, 1.0F);
        SpringAnimation animationY = new SpringAnimation(view, DynamicAnimation.SCALE_Y, 1.0F);
        animationX.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationX.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY);
        animationX.setStartValue(0.55F);
        animationY.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        animationY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY);
        animationY.setStartValue(0.55F);
        // Only the Y animation has an end listener, so moveBigStarToLevel runs once, when the
        // vertical scale settles, even though both axes animate together.
        animationY.addEndListener(new DynamicAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean b, float v, float v1) {
                moveBigStarToLevel();
            }
        });
        animationX.start();
        animationY.start();
    }

    /**
     * Callbacks to the caller: onContinue comes from the continue button, and close comes after
     * every dismiss.
     */
    public interface CompetitionResultListener {
        void onContinue();

        void close();
    }
}
