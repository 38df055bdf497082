/*
 * Renders the answer hub: the total daily reward, the points balance, the user's competition rank
 * badge with stars, a countdown and a ranking list. Taps route to the daily quiz, challenge,
 * competition, rank, record and points screens. A single view-model LiveData stream feeds
 * bindAnswerHome, which caches the latest AnswerHome for the challenge tap. It also compares a
 * per-user stage count stored through SpUtils to decide when to show the reward popup. The data
 * reloads on resume while the fragment is marked visible and when it becomes unhidden, both only
 * for a logged-in user, and again when the countdown finishes.
 */
package com.rennotix.yuanmeng.journey.module.home.question;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.common.utils.UserManager;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentQuestionHomeBinding;
import com.rennotix.yuanmeng.journey.entity.AnswerHomeEntity;
import com.rennotix.yuanmeng.journey.module.home.mine.IntegralDetailsActivity;
import com.rennotix.yuanmeng.journey.module.home.question.competition.adapter.QuestionHomeRankAdapter;
import com.rennotix.yuanmeng.journey.module.home.question.vm.QuestionViewModel;
import com.rennotix.yuanmeng.journey.popup.CompetitionRewardPointPopup;
import com.rennotix.yuanmeng.journey.utils.SpanUtils;
import com.rennotix.yuanmeng.journey.widget.CompetitionCountdownView;

import java.util.ArrayList;

import router.NavigationCallbackAdapter;

public class QuestionHomeFragment extends BaseFragmentNew<QuestionViewModel, FragmentQuestionHomeBinding> implements View.OnClickListener
{
    /**
     * Holds the last non-null data; while it is still null, the challenge tap does nothing.
     */
    private AnswerHomeEntity.AnswerHome answerHome;
    /**
     * Mirrors onHiddenChanged. It starts true so that the first onResume loads, and it stops
     * onResume from reloading while the fragment is hidden.
     */
    private boolean visible = true;
    private QuestionHomeRankAdapter rankAdapter;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cl_go_daily_answer) {
            // Routes by path through ARouter; the callback adapter is passed with the host
            // activity.
            ARouter.getInstance().build("/answer/question/daily").navigation(getActivity(), new NavigationCallbackAdapter());
        } else if (id == R.id.cl_go_challenge) {
            if (answerHome == null) {
                return;
            }
            // When no challenges are left, the tap stops here with a toast. Otherwise the
            // remaining count is passed to the challenge screen as left_count.
            if (answerHome.getChal_count() == 0) {
                ToastUtils.show("今日次数用尽，明日再来");
                return;
            }
            ARouter.getInstance().build("/answer/question/challenge").withInt("left_count", answerHome.getChal_count()).navigation(getActivity(), new NavigationCallbackAdapter());
        } else if (id == R.id.cl_competition_inner) {
            ARouter.getInstance().build("/answer/competition/match").navigation();
        } else if (id == R.id.tv_competition_rank_enter) {
            ARouter.getInstance().build("/answer/competition/rank").navigation();
        } else if (id == R.id.tv_competition_record) {
            ARouter.getInstance().build("/answer/challenge/record").withInt("pos", 1).navigation();
        } else if (id == R.id.cl_score) {
            startActivity(new Intent(getActivity(), IntegralDetailsActivity.class));
        }
    }

    private void observeHomeData() {
        viewModel.getAnswerHome().observe(this, this::bindAnswerHome);
    }

    private void bindAnswerHome(AnswerHomeEntity.AnswerHome data) {
        if (data == null) {
            return;
        }
        answerHome = data;
        // Both spans start at index 6, the length of the prefix before the value, and end at 6
        // plus reward.length(). For example, a reward of "120" styles characters 6 to 9 in size
        // and color.
        String reward = data.getAnswer_score();
        String rewardText = "答题总奖励：" + reward + "积分";
        binding.tvDailyReward.setText(new SpanUtils.Builder(rewardText)
                .setTextSize((int) getResources().getDimension(R.dimen.font_14))
                .setSizeStart(6).setSizeEnd(6 + reward.length())
                .setForegroundColor(0xFFD90000).setColorStart(6)
                .setColorEnd(6 + reward.length())
                .build());

        // Show the reward popup once the stored stage count has been exceeded
        int cmpVer = SpUtils.getInstance().getInt("cmp_ver_" + data.getUser_info().getUser_id());
        int beforeStage = data.getUser_info().getBefore_level_stage_num();
        // A stored 0 is treated as the first visit, so the current stage is saved as the baseline
        // with no popup. A later, larger stage saves the new value and shows the popup once; an
        // equal or smaller stage does nothing. For example, stored 3 and incoming 4 store 4 and
        // show the popup, and a following load with 4 shows nothing.
        if (cmpVer == 0) {
            SpUtils.getInstance().putInt("cmp_ver_" + data.getUser_info().getUser_id(), beforeStage);
        } else if (beforeStage > cmpVer) {
            SpUtils.getInstance().putInt("cmp_ver_" + data.getUser_info().getUser_id(), beforeStage);
            showRewardPopup(data);
        }

        // The server value is in seconds, and multiplying by 1000L gives milliseconds in long
        // arithmetic, so 90 becomes 90000. A zero or negative value leaves the countdown view
        // untouched.
        long countDown = data.getUser_info().getStrTime() * 1000L;
        if (countDown > 0) {
            binding.countdownView.setCountDown(countDown);
            binding.countdownView.setFinishListener(new CompetitionCountdownView.OnFinishListener() {
                @Override
                public void onFinish() {
                    // Reloads the home data when the countdown ends, with no login check on this
                    // path.
                    viewModel.loadAnswerHome();
                }
            });
        }
        binding.tvScore.setText(data.getIntegral());
        binding.tvRewardScore.setText(data.getUser_info().getLevel_score());
        // rankAdapter is created in initView, and this replaces the whole ranking list on each
        // bind.
        rankAdapter.setList(data.getList());

        ImageLoader.loadImage(getActivity(), data.getUser_info().getLevel_img(), binding.ivRankLogo);


        // Above five, the star icons become INVISIBLE so they keep their space, and a colored "xN"
        // count replaces them; level_count 7 shows "x7". Five or fewer shows the five icons with
        // that many lit.
        if (data.getUser_info().getLevel_count() > 5)
        {
            binding.tvStarCount.setVisibility(View.VISIBLE);
            binding.tvStarCount.setText("x" + data.getUser_info().getLevel_count());

            // A missing or malformed level_color makes parseColor throw; the exception is caught
            // and only printed, and the text keeps its current color.
            try {
                binding.tvStarCount.setTextColor(Color.parseColor("#" + data.getUser_info().getLevel_color()));
            }  catch (Exception e){
                e.printStackTrace();
            }

            binding.ivStar1.setVisibility(View.INVISIBLE);
            binding.ivStar2.setVisibility(View.INVISIBLE);
            binding.ivStar3.setVisibility(View.INVISIBLE);
            binding.ivStar4.setVisibility(View.INVISIBLE);
            binding.ivStar5.setVisibility(View.INVISIBLE);

        }else {
            binding.tvStarCount.setVisibility(View.GONE);

            binding.ivStar1.setVisibility(View.VISIBLE);
            binding.ivStar2.setVisibility(View.VISIBLE);
            binding.ivStar3.setVisibility(View.VISIBLE);
            binding.ivStar4.setVisibility(View.VISIBLE);
            binding.ivStar5.setVisibility(View.VISIBLE);

            // The checks run from highest to lowest, so each count lights exactly that many
            // leading stars: 3 lights stars 1 to 3 and dims 4 and 5. A negative count matches no
            // branch, so the star images stay as they were.
            if (data.getUser_info().getLevel_count() >= 5)
            {
                binding.ivStar1.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar2.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar3.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar4.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar5.setBackgroundResource(R.mipmap.ic_rank_star_light);
            } else if (data.getUser_info().getLevel_count() >= 4)
            {
                binding.ivStar1.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar2.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar3.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar4.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            } else if (data.getUser_info().getLevel_count() >= 3)
            {
                binding.ivStar1.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar2.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar3.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar4.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
                binding.ivStar5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            } else if (data.getUser_info().getLevel_count() >= 2)
            {
                binding.ivStar1.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar2.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar3.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
                binding.ivStar4.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
                binding.ivStar5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            } else if (data.getUser_info().getLevel_count() >= 1)
            {
                binding.ivStar1.setBackgroundResource(R.mipmap.ic_rank_star_light);
                binding.ivStar2.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
                binding.ivStar3.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
                binding.ivStar4.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
                binding.ivStar5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            } else if (data.getUser_info().getLevel_count() >= 0)
            {
                binding.ivStar1.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
                binding.ivStar2.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
                binding.ivStar3.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
                binding.ivStar4.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
                binding.ivStar5.setBackgroundResource(R.mipmap.ic_rank_star_unlight);
            }
        }


        binding.tvRankName.setText(data.getUser_info().getLevel_name());

        // An empty background URL skips the load, so ivRankLogoBottom keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(data.getUser_info().getLevel_img_bg())) {
            ImageLoader.loadImage(getActivity(), data.getUser_info().getLevel_img_bg(), binding.ivRankLogoBottom);
        }

        try {
            // The rank name gets the same caught parse of level_color as the star count, so a bad
            // color leaves the current text color.
            binding.tvRankName.setTextColor(Color.parseColor("#" + data.getUser_info().getLevel_color()));
        }  catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showRewardPopup(AnswerHomeEntity.AnswerHome data) {
        new CompetitionRewardPointPopup(getActivity(), data).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question_home;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Turns off the event bus through the base class, then registers the observer before the
        // click listener and adapter are set up.
        setEventBusEnabled(false);
        initHook();
        observeHomeData();
        binding.setClickListener(this);
        binding.rvRank.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRank.setNestedScrollingEnabled(false);
        // Starts from an empty list; bindAnswerHome fills it with setList.
        rankAdapter = new QuestionHomeRankAdapter(new ArrayList<>());
        binding.rvRank.setAdapter(rankAdapter);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivPageTitle.getLayoutParams();
        // The top margin is the 26dp resource plus the status bar height. For example, at density
        // 3 that is 78 px plus a 72 px bar, or 150 px.
        params.topMargin = (int) getResources().getDimension(R.dimen.len_26dp) + StatusBarUtils.getStatusBarHeight(getActivity());
    }

    private void initHook(){}

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Recorded so that onResume can skip reloading while this fragment is hidden behind
        // another one.
        visible = !hidden;
        if (!hidden && UserManager.getInstance().isLogin()) {
            viewModel.loadAnswerHome();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the fragment is shown and the user is logged in; a hidden fragment
        // waits for onHiddenChanged instead.
        if (visible && UserManager.getInstance().isLogin()) {
            viewModel.loadAnswerHome();
        }
    }
}
