/*
 * Builds the story home screen from three StoryHomeViewModel streams: reviewOne fills the article
 * list, reviewTwo the video list, and reviewThree the header poster card with its solar and lunar
 * date. loadData issues three loadReview requests, and the pull-to-refresh callback calls loadData
 * again. Results reach the screen only through the observers registered in initView, so initView
 * must run first. The header result is also kept in latestReview, which the poster click handlers
 * read for the id to open. Row and tv_poster_flower taps open detail screens, passing flower 0 for
 * a row tap and 1 for the flower button.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.common.utils.DateUtils;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentStoryHomeBinding;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.StoryHomeArticleAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.StoryHomeVideoAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.vm.StoryHomeViewModel;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import lunar.LunarCalendar;

import router.NavigationCallbackAdapter;

import calendar.CalendarTexts;

import a2.d_2;

import x1.j_2;

public class RedStoryFragment extends BaseFragmentNew<StoryHomeViewModel, FragmentStoryHomeBinding>
        implements View.OnClickListener {
    private StoryHomeArticleAdapter articleAdapter;
    private StoryHomeVideoAdapter videoAdapter;
    /**
     * Null until reviewThree delivers a result with a non-null list, so every handler that reads
     * it first checks for null and for an empty list.
     */
    private StoryReviewEntity.StoryReview latestReview;//保存最新的一条数据
    /**
     * Only read by loadData; nothing in this class changes either page, so each request uses page
     * 1.
     */
    private int articlePage = 1;
    private int videoPage = 1;

    // 跳转到详情页
    private void startStoryDetail(String id, int flower) {
        // Articles open StoryDetailActivity directly, while videos go through the "/video/detail"
        // route with the id under "video_id".
        Intent intent = new Intent(getActivity(), StoryDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("flower", flower);
        startActivity(intent);
    }

    private void setItemListeners() {
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                StoryReviewEntity.StoryList entity = articleAdapter.getData().get(position);
                startStoryDetail(entity.getId(), 0);
            }
        });
        articleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Child clicks on any view other than tv_poster_flower are ignored.
                if (view.getId() == R.id.tv_poster_flower) {
                    StoryReviewEntity.StoryList entity = articleAdapter.getData().get(position);
                    startStoryDetail(entity.getId(), 1);
                }
            }
        });
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The video row tap passes flower 0 and the child-click handler passes flower 1,
                // mirroring the article pair.
                StoryReviewEntity.StoryList entity = videoAdapter.getData().get(position);
                ARouter.getInstance().build("/video/detail")
                        .withInt("flower", 0)
                        .withString("video_id", entity.getId())
                        .navigation(getActivity(), new NavigationCallbackAdapter());
            }
        });
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_poster_flower) {
                    StoryReviewEntity.StoryList entity = videoAdapter.getData().get(position);
                    ARouter.getInstance().build("/video/detail")
                            .withInt("flower", 1)
                            .withString("video_id", entity.getId())
                            .navigation(getActivity(), new NavigationCallbackAdapter());
                }
            }
        });
    }

    private void showArticleReviews(StoryReviewEntity.StoryReview reviews) {
        // A null result or null list leaves the current list as it was instead of clearing it.
        if (reviews == null || reviews.getList() == null) return;
        articleAdapter.setList(reviews.getList());
    }

    private void showHeaderReview(StoryReviewEntity.StoryReview review) {
        // p is called before the null check, so it runs on failed loads as well.
        binding.refreshLayout.p();
        if (review == null || review.getList() == null) return;
        // Stored only after the null checks, which keeps latestReview.getList() non-null for
        // onClick.
        latestReview = review;
        // server_time is in seconds; multiplying by 1000L makes the product a long millisecond
        // value and avoids int overflow.
        String dateString = DateUtils.formatDate(review.getServer_time() * 1000L);
        // The parsing here expects a string shaped like "2023-07-15": year becomes "2023" and
        // month becomes "07-15", then "07.15".
        String year = dateString.substring(0, dateString.indexOf("-"));
        String month = dateString.substring(dateString.indexOf("-") + 1);
        month = month.replace("-", ".");
        // Splits the year over two lines, so "2023" shows as "20" above "23".
        binding.tvYear.setText(year.substring(0, 2) + "\n" + year.substring(2));
        binding.tvMonth.setText(month);

        // Reads month and day from fixed positions of a string like "07.15", giving 7 and 15. A
        // string without a two-digit month and day, such as "7.5", makes parseInt throw.
        long[] lunarDate = LunarCalendar.solarToLunar(Integer.parseInt(year), Integer.parseInt(month.substring(0, 2)), Integer.parseInt(month.substring(3)));

        // Index 0 of the result is used as the lunar year, 1 as an index into lunarMonths, and
        // 2 as the lunar day.
        String lunarText = LunarCalendar.yearName((int) lunarDate[0]) + "年 " + LunarCalendar.yearAlias((int) lunarDate[0]) + "\n" + CalendarTexts.lunarMonths[(int) lunarDate[1]] + "月 " + LunarCalendar.dayName((int) lunarDate[2]);
        binding.tvDateDesc.setText(lunarText);
        // The date still shows when the list is empty, but the poster fields need a first item.
        if (review.getList().size() > 0) {
            // Cover, title, description, likes and views all come from the first item, which is
            // also the item the poster click handlers open.
            ImageLoader.load(getActivity(), review.getList().get(0).getCover(), binding.ivPoster);
            binding.tvPosterTitle.setText(review.getList().get(0).getTitle());
            binding.tvPosterDesc.setText(review.getList().get(0).getDescription());
            binding.tvSubtitle.setText(review.getList().get(0).getLikes());
            binding.tvPosterRead.setText(review.getList().get(0).getViews());
        }
    }

    private void showVideoReviews(StoryReviewEntity.StoryReview reviews) {
        if (reviews == null || reviews.getList() == null) return;
        videoAdapter.setList(reviews.getList());
    }

    @Override
    public void onClick(View view) {
        // The history routes open full list screens; "/poster/history" is the route of
        // PosterHistoryActivity.
        if (view.getId() == R.id.tv_article_more) {
            ARouter.getInstance().build("/article/history").navigation(getActivity(),
                    new NavigationCallbackAdapter());
        } else if (view.getId() == R.id.tv_video_more) {
            ARouter.getInstance().build("/video/history").navigation(getActivity(),
                    new NavigationCallbackAdapter());
        } else if (view.getId() == R.id.tv_poster_more) {
            ARouter.getInstance().build("/poster/history").navigation(getActivity(),
                    new NavigationCallbackAdapter());
        } else if (view.getId() == R.id.iv_poster_share) {
            // All three poster handlers open the first item of latestReview and differ only in
            // extras: is_share true here, none for cl_poster, and flower 1 for tv_poster_flower.
            if (latestReview == null || latestReview.getList().size() <= 0) return;
            ARouter.getInstance().build("/poster/detail")
                    .withString("id", latestReview.getList().get(0).getId())
                    .withBoolean("is_share", true)
                    .navigation(getActivity(), new NavigationCallbackAdapter());
        } else if (view.getId() == R.id.cl_poster) {
            if (latestReview == null || latestReview.getList().size() <= 0) return;
            ARouter.getInstance().build("/poster/detail")
                    .withString("id", latestReview.getList().get(0).getId())
                    .navigation(getActivity(), new NavigationCallbackAdapter());
        } else if (view.getId() == R.id.tv_poster_flower) {
            if (latestReview == null || latestReview.getList().size() <= 0) return;
            ARouter.getInstance().build("/poster/detail")
                    .withString("id", latestReview.getList().get(0).getId())
                    .withInt("flower", 1)
                    .navigation(getActivity(), new NavigationCallbackAdapter());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_story_home;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setLazyLoadEnabled(false);
        binding.setLifecycleOwner(this);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                binding.tvMonth.getLayoutParams();
        // Pushes tvMonth below the status bar plus a fixed gap. With a 72 px status bar and the
        // dimen resolving to 18 px, the top margin is 90 px.
        lp.topMargin = (int) (StatusBarUtils.getStatusBarHeight(getActivity()) + getResources().getDimension(R.dimen.len_6dp));
        binding.tvMonth.setLayoutParams(lp);
        binding.rvArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvArticle.setNestedScrollingEnabled(false);
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvVideo.setNestedScrollingEnabled(false);
        articleAdapter = new StoryHomeArticleAdapter(new ArrayList<>());
        videoAdapter = new StoryHomeVideoAdapter(new ArrayList<>());
        binding.refreshLayout.J(false);
        // The callback registered through w calls loadData, which requests all three sections
        // again.
        binding.refreshLayout.w(new d_2() {
            @Override
            public void p(@NonNull j_2 refreshLayout) {
                loadData();
            }
        });
        binding.rvArticle.setAdapter(articleAdapter);
        binding.rvVideo.setAdapter(videoAdapter);
        viewModel.getReviewTwo().observe(this, new Observer<StoryReviewEntity.StoryReview>() {
            @Override
            public void onChanged(StoryReviewEntity.StoryReview storyReviewEntity) {
                showVideoReviews(storyReviewEntity);
            }
        });
        viewModel.getReviewOne().observe(this, new Observer<StoryReviewEntity.StoryReview>() {
            @Override
            public void onChanged(StoryReviewEntity.StoryReview storyReviewEntity) {
                showArticleReviews(storyReviewEntity);
            }
        });
        viewModel.getReviewThree().observe(RedStoryFragment.this, new Observer<StoryReviewEntity.StoryReview>() {
            @Override
            public void onChanged(StoryReviewEntity.StoryReview storyReviewEntity) {
                showHeaderReview(storyReviewEntity);
            }
        });
        // Must run after the adapters are created above, since it sets listeners on both.
        setItemListeners();
    }

    @Override
    public void loadData() {
        // One request per section, differing in the third argument; results reach the screen only
        // through the observers set in initView.
        viewModel.loadReview(articlePage, videoPage, "1", "1");
        // This request passes the literal 2 where the other two pass videoPage.
        viewModel.loadReview(articlePage, 2, "2", "1");
        viewModel.loadReview(articlePage, videoPage, "3", "1");
    }
}
