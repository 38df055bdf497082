/*
 * Video story detail screen reached through the /video/detail route. initView registers observers
 * on StoryHomeViewModel, and initData then requests the story. On a full load onStoryDetailLoaded
 * sets the favourite icon, starts the player, builds the intro and comment tabs and fills the
 * pager. Favourites, flowers and comments are each sent through the view model, and each result
 * returns through its own LiveData observer. pendingRefresh is shared by those observers: when it
 * is set, the next detail load only rebinds the intro fragment. The global video manager is
 * paused, resumed and released along with the activity.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.common.utils.MagicIndicatorBinder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BasePagerAdapterNew;
import com.rennotix.yuanmeng.journey.databinding.ActivityVideoDetailBinding;
import com.rennotix.yuanmeng.journey.entity.StoryDetailEntity;
import com.rennotix.yuanmeng.journey.event.CancelFavEvent;
import com.rennotix.yuanmeng.journey.event.CloseVideoDetailEvent;
import com.rennotix.yuanmeng.journey.module.home.story.vm.StoryHomeViewModel;
import com.rennotix.yuanmeng.journey.popup.CommentBottomPopup;
import com.rennotix.yuanmeng.journey.popup.SendFlowerPopup;
import com.rennotix.yuanmeng.journey.popup.ShareCommonPopup;
import com.rennotix.yuanmeng.journey.popup.TaskListPopup;
import com.rennotix.yuanmeng.journey.utils.PagerUtils;
import com.rennotix.yuanmeng.journey.widget.MyLinePagerIndicator;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import d3.a;


import f3.b;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import w1.i_2;

@Route(path = "/video/detail")
public class VideoDetailActivity extends BaseActivity<StoryHomeViewModel, ActivityVideoDetailBinding> implements View.OnClickListener {
    private static final String TAG = "VideoDetailActivity";
    /**
     * When flower is non-zero, the flower popup opens once after the first full detail load.
     */
    @Autowired(name = "flower")
    public int flower;
    @Autowired(name = "video_id")
    public String videoId;
    /**
     * Set just before a reload so that the next onStoryDetailLoaded rebinds the detail fragment
     * instead of rebuilding the player, the tabs and the pager.
     */
    private boolean pendingRefresh;
    /**
     * Kept as a string from the story detail. It may be null or empty.
     */
    private String commentCount;
    private List<String> tabTitles;
    private a playerOptionBuilder;
    private StoryDetailEntity.StoryDetail storyDetail;
    private List<BaseFragmentNew> fragments;
    private VideoDetailFragment detailFragment;
    private VideoCommentFragment commentFragment;
    private SendFlowerPopup sendFlowerPopup;
    private CommonNavigatorAdapter navigatorAdapter;

    /**
     * Builds a new two-entry title list. A null, empty or "0" count gives the plain comment title,
     * and any other value is appended in parentheses, e.g. "5" shows as the comment title with 5.
     * Callers must notify navigatorAdapter themselves.
     */
    private void updateTabTitles(String commentCount) {
        this.commentCount = commentCount;
        tabTitles = new ArrayList<>();
        tabTitles.add("简介");
        if ("0".equals(commentCount) || TextUtils.isEmpty(commentCount)) {
            tabTitles.add("评论");
        } else {
            tabTitles.add("评论（" + commentCount + "）");
        }

    }


    /**
     * Finishes the activity when the task popup reports that the task is complete.
     */
    private void showTaskListPopup() {
        new TaskListPopup(this, new TaskListPopup.TaskActionListener() {
            @Override
            public void onAnswerRequested() {

            }

            @Override
            public void onTaskCompleted() {
                finish();
            }
        })
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }


    /**
     * 评论提交 弹出框
     */
    private void showCommentPopup() {
        // The entered text goes to sendComment; the outcome arrives through getResultCode.
        CommentBottomPopup bottomInputDialog = new CommentBottomPopup(this, (content -> sendComment(content)));
        new XPopup.Builder(this)
                .I(true)
                .H(true)
                .t0(new i_2() {
                    @Override
                    public void c(BasePopupView popupView) {

                    }

                    @Override
                    public void h(BasePopupView popupView) {
                    }
                })
                .asCustom(bottomInputDialog).K();
    }


    /**
     * The popup is kept in a field so the getCount observer can pass the result to it while it is
     * still showing.
     */
    private void showSendFlowerPopup() {
        sendFlowerPopup = new SendFlowerPopup(this, new SendFlowerPopup.FlowerSendListener() {
            @Override
            public void onFlowerCountSelected(int count) {
                // The loading dialog is dismissed in the getCount observer, whatever the
                // result.
                showLoadingWithTag("正在赠送", System.currentTimeMillis(), "a");
                viewModel.updateCount(videoId, count);/** 发送鲜花 **/
            }
        });
        sendFlowerPopup.setOutSideDismiss(true);
        sendFlowerPopup.setBackgroundColor(Color.TRANSPARENT);
        sendFlowerPopup.setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    /**
     * Does nothing until a story detail has been loaded.
     */
    private void showSharePopup() {
        if (storyDetail != null) {
            new ShareCommonPopup(VideoDetailActivity.this, storyDetail.getTitle(), storyDetail.getWhole_share(),
                    storyDetail.getShare_logo(), storyDetail.getDescription(), storyDetail.getCover(), false, false, null)
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
        }

    }

    /**
     * 改变: 收藏视频
     */
    private void toggleFavor(Boolean result) {
        // Only a true result flips the flag; null or false leaves it as it is. The flag is toggled
        // locally, not reloaded. The event carries the same 2 that setFavorite is called with.
        if (result != null && result) {
            // Relies on storyDetail being set. onClick checks it before calling setFavorite.
            if (storyDetail.getIs_favor() == 0) {
                storyDetail.setIs_favor(1);
                binding.imageOne.setImageResource(R.mipmap.ic_video_fav);
            } else {
                storyDetail.setIs_favor(0);
                binding.imageOne.setImageResource(R.mipmap.ic_video_unfav);
            }
            EventBus.getDefault().post(new CancelFavEvent(videoId, 2));
        }

    }


    /**
     * 刷新评论列表数据
     *
     * @note 故事评论提交后
     */
    private void onCommentPosted(Integer data) {
        // Only result code 1 counts as a posted comment. The comment list reloads from page 1 and
        // the tab count goes up by one, e.g. "12" becomes "13", and an empty count is treated as
        // "0" and becomes "1". A non-numeric count throws inside the try, and the titles stay as
        // they were.
        if (data != null && data == 1) {/** 刷新列表数据 **/
            if (commentFragment != null) {
                commentFragment.reloadComments();
            }
            try {
                if (TextUtils.isEmpty(commentCount)) {
                    commentCount = "0";
                }
                updateTabTitles(String.valueOf(Integer.parseInt(commentCount) + 1));
                navigatorAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null results are ignored, and each non-null result replaces storyDetail.
     */
    private void onStoryDetailLoaded(StoryDetailEntity.StoryDetail detail) {
        if (detail == null) {
            return;
        }
        this.storyDetail = detail;
        if (pendingRefresh) {/** 刚刚刷新，不重新初始化，只更新子视图 **/
            pendingRefresh = false;
            detailFragment.bindDetail(detail);
            return;
        }
        // The full setup runs on the first load, or on any load not marked by pendingRefresh.
        binding.imageOne.setImageResource(detail.getIs_favor() == 1 ? R.mipmap.ic_video_fav : R.mipmap.ic_video_unfav);
        playVideo(detail.getContent(), detail.getTop_cover());
        setupTabs(detail.getComments());
        setupViewPager();
        if (flower != 0) {/** 打开送花弹窗 **/
            showSendFlowerPopup();
            // Reset to 0 so that later full loads do not reopen the popup.
            flower = 0;
        }
    }

    /**
     * getCount and getTitleView read tabTitles when they are called, so updating the titles and
     * calling notifyDataSetChanged on the stored navigatorAdapter changes the labels without
     * rebuilding the navigator.
     */
    private void setupTabs(String comments) {
        commentCount = comments;
        updateTabTitles(commentCount);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineWidth(getResources().getDimension(R.dimen.len_23dp));
                indicator.setLineHeight(getResources().getDimension(R.dimen.len_3dp));
                indicator.setRoundRadius(getResources().getDimension(R.dimen.len_2dp));
                indicator.setColors(Color.parseColor("#FB866F"), Color.parseColor("#DB1E19"));
                indicator.setGradientColors(Color.parseColor("#FB866F"), Color.parseColor("#DB1E19"));/** 渐变色 **/
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                final CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_video_detail_pager_title, null, false);
                TextView title = customLayout.findViewById(R.id.pager_symptom_title_view);
                title.setText(tabTitles.get(i));
                titleView.setContentView(customLayout);
                // Tapping a title moves the pager to that tab's index.
                titleView.setOnClickListener((v) -> selectPage(i, v));
                // The title text turns bold when its tab is selected and goes back to normal when
                // deselected.
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return titleView;
            }

            private void selectPage(int position, View view) {
                binding.viewPager.setCurrentItem(position);
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
    }

    private void playVideo(String videoUrl, String imageUrl) {
        if (binding.coverVideo.getCurrentState() == 2) {/** 正在播放 **/
            binding.coverVideo.onVideoPause();
            binding.coverVideo.release();
        }
        binding.coverVideo.loadCover(imageUrl, 0);/** 增加封面 **/
        // playerOptionBuilder is created in initView, so playVideo must not run before initView.
        // The options are applied to coverVideo by build, and only then does playback start.
        playerOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(videoUrl)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setVideoAllCallBack(new b() {
                    @Override
                    public void c(String url, Object... objects) {
                        super.c(url, objects);
                    }

                    @Override
                    public void f(String url, Object... objects) {
                        super.f(url, objects);
                    }

                    @Override
                    public void i(String url, Object... objects) {
                        super.i(url, objects);
                        binding.coverVideo.isIfCurrentIsFullscreen();
                    }

                    @Override
                    public void v(String url, Object... objects) {
                        super.v(url, objects);
                    }
                }).build(binding.coverVideo);

        binding.coverVideo.startPlayLogic();
    }

    /**
     * Creates new fragment instances on each call. The detail fragment's refresh sets
     * pendingRefresh first, so the reload only rebinds it. The comment fragment receives videoId
     * through its arguments.
     */
    private void setupViewPager() {
        fragments = new ArrayList<>();
        detailFragment = VideoDetailFragment.newInstance(storyDetail);
        detailFragment.setRefreshListener(new VideoDetailFragment.RefreshListener() {
            @Override
            public void refresh() {
                pendingRefresh = true;
                viewModel.loadStoryDetail(videoId);
            }
        });
        fragments.add(detailFragment);
        commentFragment = VideoCommentFragment.newInstance(videoId);
        fragments.add(commentFragment);
        binding.viewPager.setOrientation(0);/** 横向 **/
        binding.viewPager.setSaveEnabled(false);/** tab页面不需要恢复 **/
        BasePagerAdapterNew adapterNew = new BasePagerAdapterNew(this, fragments);
        binding.viewPager.setAdapter(adapterNew);
        // With only two pages, an offscreen limit of 1 keeps both fragments alive.
        binding.viewPager.setOffscreenPageLimit(1);/** 预缓存界面数量 **/
    }


    /**
     * 新增评论
     *
     * @param content 评论内容
     */
    private void sendComment(String content) {
        // The outcome is not returned here. It arrives through getResultCode in onCommentPosted.
        viewModel.submitResult(videoId, content, null);
    }


    /**
     * 开始播放视频
     *
     * @param videoUrl 视频地址
     * @param imageUrl 视频封面
     */
    public void startVideo(String videoUrl, String imageUrl) {
        // Lets other code switch the player to another video and cover with the same options as
        // the first load.
        playVideo(videoUrl, imageUrl);
    }

    /**
     * 关闭视频播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeVideoDetail(CloseVideoDetailEvent event) {
        // Going through onBackPressed means a fullscreen player is left first instead of the
        // screen closing at once.
        onBackPressed();
    }


    @Override
    public void initData() {
        // The loaded detail is handled by the getStoryDetail observer registered in initView.
        viewModel.loadStoryDetail(videoId);
    }

    @Override
    public void initView() {
        setBarVisible(false);
        setEventBusEnabled(true);
        binding.setClickListener(this);
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);/** 绑定tab与页面 **/
        PagerUtils.setup(binding.viewPager);
        // The player manager is chosen before any playback is configured in playVideo.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);/** 初始化video plugin **/
        playerOptionBuilder = new a();
        viewModel.getStoryDetail().observe(this, this::onStoryDetailLoaded);/** 初始化故事内容 **/
        viewModel.getResultCode().observe(this, this::onCommentPosted);/** 提交评论内容 **/
        viewModel.getSuccess().observe(this, this::toggleFavor);/** 故事收藏 **/
        viewModel.getCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // Dismisses the loading dialog shown when a flower count was chosen, whether or
                // not a code arrived.
                dismissLoadingDialog();
                if (code == null) {
                    return;
                }
                // After a successful send the detail is reloaded in refresh mode, so the data
                // changes without the video restarting or the tabs being rebuilt.
                pendingRefresh = true;/** 刷新 **/
                viewModel.loadStoryDetail(videoId);
                // The result is shown in the popup only if it is still open.
                if(sendFlowerPopup !=null && sendFlowerPopup.isShowing()){
                    sendFlowerPopup.sendFlowers(code);
                }
            }
        });
        viewModel.getStateText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // Any non-empty state text opens the task list popup.
                if(!TextUtils.isEmpty(data)){
                    showTaskListPopup();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back first leaves fullscreen, and only a second back finishes the activity.
        if (binding.coverVideo.isIfCurrentIsFullscreen()) {
            binding.coverVideo.clearFullscreenLayout();
        } else {
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_comment) {
            showCommentPopup();
        } else if (v.getId() == R.id.iv_give_flower) {/** 用户点击赠送鲜花 **/
            if (storyDetail != null) {
                showSendFlowerPopup();
            }
        } else if (v.getId() == R.id.iv_fav) {/** 用户点击收藏按钮 **/
            // No request is sent until the story detail has loaded, because the current is_favor
            // value decides which action to send.
            if (storyDetail != null) {
                // Sends "1" to add and "2" to remove, based on the current is_favor. The icon
                // changes only when getSuccess reports true.
                viewModel.setFavorite(videoId, "2", storyDetail.getIs_favor() == 0 ? "1" : "2");
            }
        } else if (v.getId() == R.id.iv_share) {/** 用户点击分享 **/
            showSharePopup();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All player instances are released when the screen is destroyed.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes together with the activity.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume(false);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_detail;
    }
}
