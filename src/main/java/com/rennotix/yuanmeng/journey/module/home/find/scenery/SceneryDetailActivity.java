/*
 * Shows a scenery landmark detail screen: a collapsing header with image, title, description and
 * counters, a horizontal tab strip kept in step with a four-page ViewPager2, and buttons for
 * listening, commenting, photos, favoriting and sharing. initView reads the "id" extra, sizes the
 * header parts to the status bar, then wires the tabs, the listen button and the pager, and
 * observes the view model's collect result. bindFindDetail stores the landmark details that the
 * comment, share and listen actions read. EventBus events for audio start, pause and completion
 * update the listen label, and comment-success events update the comment count.
 */
package com.rennotix.yuanmeng.journey.module.home.find.scenery;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.common.entity.HomeAlbumDetailEntity;
import com.rennotix.common.event.AudioPauseEvent;
import com.rennotix.common.event.AudioStartEvent;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BasePagerAdapterNew;
import com.rennotix.yuanmeng.journey.databinding.ActivitySceneryDetailBinding;
import com.rennotix.yuanmeng.journey.entity.FindDetailEntity;
import com.rennotix.yuanmeng.journey.entity.SceneryCollectResultEntity;
import com.rennotix.yuanmeng.journey.event.ArticleDetailAudioPlayEvent;
import com.rennotix.yuanmeng.journey.event.AudioCompleteEvent;
import com.rennotix.yuanmeng.journey.event.CollectLandMarkEvent;
import com.rennotix.yuanmeng.journey.event.CommentSuccessEvent;
import com.rennotix.yuanmeng.journey.module.home.find.SceneryAlbumActivity;
import com.rennotix.yuanmeng.journey.module.home.find.adapter.SceneryTabAdapter;
import com.rennotix.yuanmeng.journey.module.home.find.vm.FindViewModel;
import com.rennotix.yuanmeng.journey.player.core.AudioController;
import com.rennotix.yuanmeng.journey.popup.ShareCommonPopup;
import com.rennotix.yuanmeng.journey.popup.commentDetail.CommentBottomPopup;
import com.rennotix.yuanmeng.journey.popup.commentDetail.CommentDetailPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import w1.i_2;

public class SceneryDetailActivity extends BaseActivity<FindViewModel, ActivitySceneryDetailBinding> implements View.OnClickListener {
    /**
     * Pages in tab order; onTabClicked checks the list size before switching, so a tab index
     * without a page does not move the pager.
     */
    private ArrayList<BaseFragmentNew> fragments;
    /**
     * Taken from the "id" intent extra and passed to every page, popup and collect request; the
     * playing track counts as this scenery's only when its id equals "article" plus this value.
     */
    private String sceneryId;
    private SceneryTabAdapter tabAdapter;
    /**
     * Last tab handed to scrollTabTo. Its difference from the new tab sets the scroll direction,
     * and onPageSelected skips scrolling when the new page equals it.
     */
    private int lastScrollPosition = 0;
    /**
     * Status bar height plus the 9dp dimension, used as the top margin of the cover image and
     * toolbar and as the height of the status bar filler view.
     */
    private int topOffset;
    /**
     * Null until bindFindDetail receives data; both comment popups and the share button do nothing
     * while it is null.
     */
    private FindDetailEntity.Find findDetail;

    /**
     * Opens the comment list for this scenery and passes the comment count currently shown in
     * firstLabel; gravity 80 is the value of Gravity.BOTTOM.
     */
    private void showCommentPopup() {
        if (findDetail == null){
            return;
        }
        CommentDetailPopup commentDetailPopup = new CommentDetailPopup(this, this.sceneryId, this.binding.firstLabel.getText().toString());
        commentDetailPopup.setPopupGravity(80);
        commentDetailPopup.showPopupWindow();
    }

    /**
     * Opens the comment input popup through the XPopup builder, and returns without showing
     * anything until details are bound.
     */
    private void showCommentBottomPopup() {
        if (findDetail == null){
            return;
        }
        CommentBottomPopup commentDetailPopup = new CommentBottomPopup(this, this.sceneryId);
        new XPopup.Builder(this).I(Boolean.TRUE).H(true).t0(new i_2() {
            @Override
            public void c(BasePopupView basePopupView) {
            }

            @Override
            public void h(BasePopupView basePopupView) {
            }
        }).asCustom(commentDetailPopup).K();
    }

    /**
     * Scrolling forward targets two tabs past pos when that index is below total, otherwise total
     * itself; scrolling back or staying targets pos minus 2, clamped at 0. With 4 tabs, moving
     * from 0 to 1 targets 3, from 1 to 2 targets 4 (since 4 is not below 4), and from 3 to 1
     * targets 0. Exceptions are caught and printed.
     */
    private void scrollTabTo(int pos, int total) {
        try {
            int target = total;
            if (pos - this.lastScrollPosition > 0) {
                int next = pos + 2;
                if (next < total) {
                    target = next;
                }
            } else {
                target = pos - 2;
                if (target <= 0) {
                    target = 0;
                }
            }
            this.binding.tabList.smoothScrollToPosition(target);
            // Recorded only after the scroll call returns, so the next direction test compares
            // against this tab.
            this.lastScrollPosition = pos;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the label to pause only when the controller is playing a track whose id is
     * "article" plus sceneryId; it never sets the play state itself.
     */
    private void refreshListenButton(){
        if (AudioController.getInstance().isPlaying() && AudioController.getInstance().getCurrentMusic() != null
                && !TextUtils.isEmpty(AudioController.getInstance().getCurrentMusic().getId()) && AudioController.getInstance().getCurrentMusic().getId().startsWith("article")&& AudioController.getInstance().getCurrentMusic().getId().equals("article"+sceneryId))
        {
            setListenState(true);
        }
    }

    private void initTabs() {
        // The four labels (introduction, guide, related videos, check-in) must stay in the same
        // order as the pages added in initPager, because tab index and page index are used
        // interchangeably.
        List<String> tabs = Arrays.asList("介绍", "游玩攻略", "相关视频", "景点打卡");
        this.tabAdapter = new SceneryTabAdapter(tabs, 0);
        this.binding.tabList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.binding.tabList.setAdapter(this.tabAdapter);
        this.tabAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onTabClicked(baseQuickAdapter, view, position));
        // A swipe selects the matching tab and scrolls the strip. After a tab click, scrollTabTo
        // has already set lastScrollPosition to that index, so the page change it triggers skips a
        // second scroll.
        this.binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabAdapter.setSelectedPosition(position);
                if (position != lastScrollPosition) {
                    scrollTabTo(position, tabAdapter.getData().size());
                }
            }
        });
    }

    private void initPager() {
        this.fragments = new ArrayList<>();
        // The two web pages share sceneryId and differ only by the type argument "1" and "2".
        this.fragments.add(SceneryWebFragment.newInstance("1", this.sceneryId));
        this.fragments.add(SceneryWebFragment.newInstance("2", this.sceneryId));
        this.fragments.add(SceneryVideoFragment.newInstance(this.sceneryId));
        this.fragments.add(ScenerySignFragment.newInstance(this.sceneryId));
        this.binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Turns off the pager's own saved-state restore, so a recreated activity builds its pages
        // from this new list.
        this.binding.viewPager.setSaveEnabled(false);
        BasePagerAdapterNew bpan = new BasePagerAdapterNew(this, this.fragments);
        this.binding.viewPager.setAdapter(bpan);
        // Keeps one page on each side of the current one alive.
        this.binding.viewPager.setOffscreenPageLimit(1);
    }

    /**
     * Selects and scrolls the tab first, then moves the pager only when a page exists at that
     * index.
     */
    private void onTabClicked(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        this.tabAdapter.setSelectedPosition(position);
        scrollTabTo(position, this.tabAdapter.getData().size());
        if (this.fragments != null && this.fragments.size() > position && this.fragments.get(position) != null) {
            this.binding.viewPager.setCurrentItem(position);
        }
    }

    /**
     * Changes the like count text by one, up when is_like is 1 and down otherwise; for example
     * "12" becomes "13" on a like. Non-numeric text is left as it is. The event and icon change
     * happen even when parsing fails.
     */
    private void onCollectChanged(SceneryCollectResultEntity.SceneryCollect data) {
        if (data != null) {
            try {
                int toInt = Integer.parseInt(this.binding.thirdLabel.getText().toString());
                if (data.getIs_like() == 1) {
                    toInt ++;
                } else {
                    toInt --;
                }
                this.binding.thirdLabel.setText(toInt + "");
            } catch (Exception ignored){

            }
            // Broadcasts the new like state for this scenery id on EventBus.
            EventBus.getDefault().post(new CollectLandMarkEvent(this.sceneryId, data.getIs_like()));
            this.binding.thirdLabel.setCompoundDrawablesWithIntrinsicBounds(null,
                    getDrawable(data.getIs_like() == 1 ? R.mipmap.ic_video_fav : R.mipmap.ic_video_unfav), null, null);
        }
    }

    /**
     * Requires findDetail to be bound. Builds a one-track playlist whose id and album id are
     * "article" plus the landmark id, and posts it as ArticleDetailAudioPlayEvent. The listen
     * label matches it to this screen only when the landmark id equals sceneryId.
     */
    private void playArticleAudio() {
        ArrayList<HomeAlbumDetailEntity.Music> list = new ArrayList();
        HomeAlbumDetailEntity.Music music = new HomeAlbumDetailEntity.Music();
        music.setId("article" + findDetail.getLandmark_info().getId());
        music.setAlbum_id("article" + findDetail.getLandmark_info().getId());
        music.setName(findDetail.getLandmark_info().getLandmark_name());
        music.setResource_url(findDetail.getData_type().getLandmark_content_audio());
        list.add(music);
        EventBus.getDefault().post(new ArticleDetailAudioPlayEvent(list, String.valueOf(findDetail.getLandmark_info().getId()),findDetail.getLandmark_info().getLandmark_name()));
    }

    /**
     * True shows "暂停" (pause) with the pause icon, false shows "收听" (listen) with the play icon,
     * both drawn to the left of the text.
     */
    private void setListenState(boolean isPlaying){
        Drawable drawable;
        if (isPlaying){
            this.binding.fourthLabel.setText("暂停");
            drawable = ContextCompat.getDrawable(this, R.mipmap.ic_scenery_listen_pause);
        }else {
            this.binding.fourthLabel.setText("收听");
            drawable = ContextCompat.getDrawable(this, R.mipmap.ic_scenery_listen_play);
        }
        this.binding.fourthLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Stores the argument even when it is null. A non-null value must carry landmark info. The
     * listen label is only made visible here, when an audio URL exists, and is never hidden. The
     * comment and like counts written into firstLabel and thirdLabel are later parsed as integers
     * by updateComment and onCollectChanged.
     */
    public void bindFindDetail(FindDetailEntity.Find landmarkInfo) {
        this.findDetail = landmarkInfo;
        if (landmarkInfo != null) {
            if (landmarkInfo.getData_type() != null && !TextUtils.isEmpty(landmarkInfo.getData_type().getLandmark_content_audio())){
                SceneryDetailActivity.this.binding.fourthLabel.setVisibility(View.VISIBLE);
            }
            ImageLoader.loadImage(this, landmarkInfo.getLandmark_info().getLandmark_avatar(), this.binding.topImage);
            this.binding.titleText.setText(landmarkInfo.getLandmark_info().getLandmark_name());
            this.binding.sceneryTitle.setText(landmarkInfo.getLandmark_info().getLandmark_name());
            this.binding.sceneryDescription.setContent(landmarkInfo.getLandmark_info().getLandmark_intro());
            this.binding.thirdLabel.setCompoundDrawablesWithIntrinsicBounds(null,
                    getDrawable(landmarkInfo.getLandmark_info().getIs_like() == 1 ? R.mipmap.ic_video_fav : R.mipmap.ic_video_unfav), null, null);
            this.binding.firstLabel.setText(landmarkInfo.getLandmark_info().getComments());
            this.binding.thirdLabel.setText(landmarkInfo.getLandmark_info().getLikes());
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setBarVisible(false);
        setEventBusEnabled(true);
        this.binding.setClickListener(this);
        if (getIntent() != null) {
            this.sceneryId = getIntent().getStringExtra("id");
        }
        this.binding.toolbar.setTitle("");
        this.binding.toolbar.setNavigationIcon(R.mipmap.ic_black_back);
        this.binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SceneryDetailActivity.this.finish();
            }
        });
        // Casts the dimension sum to int, dropping any fractional pixel.
        topOffset = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_9dp));
        ViewGroup.MarginLayoutParams lpCover = (ConstraintLayout.LayoutParams) this.binding.coverImage.getLayoutParams();
        lpCover.topMargin = topOffset;
        this.binding.coverImage.setLayoutParams(lpCover);
        FrameLayout.LayoutParams lpToolbar = (CollapsingToolbarLayout.LayoutParams) this.binding.toolbar.getLayoutParams();
        lpToolbar.topMargin = topOffset;
        this.binding.toolbar.setLayoutParams(lpToolbar);
        ViewGroup.MarginLayoutParams lpStatus = (ConstraintLayout.LayoutParams) this.binding.statusBar.getLayoutParams();
        lpStatus.height = topOffset;
        this.binding.statusBar.setLayoutParams(lpStatus);
        this.binding.appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The toolbar and status filler show only when the bar is fully collapsed; when it
                // is fully expanded or partly scrolled, the cover image shows instead.
                if (verticalOffset == 0) {
                    SceneryDetailActivity.this.binding.toolbar.setVisibility(View.GONE);
                    SceneryDetailActivity.this.binding.statusBar.setVisibility(View.GONE);
                    SceneryDetailActivity.this.binding.coverImage.setVisibility(View.VISIBLE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    SceneryDetailActivity.this.binding.toolbar.setVisibility(View.VISIBLE);
                    SceneryDetailActivity.this.binding.statusBar.setVisibility(View.VISIBLE);
                    SceneryDetailActivity.this.binding.coverImage.setVisibility(View.GONE);
                } else {
                    SceneryDetailActivity.this.binding.toolbar.setVisibility(View.GONE);
                    SceneryDetailActivity.this.binding.statusBar.setVisibility(View.GONE);
                    SceneryDetailActivity.this.binding.coverImage.setVisibility(View.VISIBLE);
                }
            }
        });
        // The pager callback is registered in initTabs, and the pager adapter is set afterwards in
        // initPager.
        initTabs();
        refreshListenButton();
        initPager();
        // Results of collectScenery arrive here; observing with the activity as owner stops
        // delivery once it is destroyed.
        this.viewModel.getSceneryCollect().observe(this, sceneryCollect -> onCollectChanged(sceneryCollect));
    }

    @Override // com.rennotix.common.base.BaseActivity
    public int getLayoutResId() {
        return R.layout.activity_scenery_detail;
    }

    /**
     * Completion and pause both reset the label to listen, whichever track they concern.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCompleteEvent(AudioCompleteEvent event) {
        setListenState(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPauseEvent(AudioPauseEvent audioPauseEvent) {
        setListenState(false);
    }

    /**
     * Only article tracks are considered. The label shows pause when this scenery's track is the
     * one playing and listen otherwise; any other audio start leaves it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStartEvent(AudioStartEvent event) {
        if (event.mPlayingBookId.startsWith("article")){
            if (AudioController.getInstance().isPlaying() && AudioController.getInstance().getCurrentMusic() != null
                    && !TextUtils.isEmpty(AudioController.getInstance().getCurrentMusic().getId()) && AudioController.getInstance().getCurrentMusic().getId().startsWith("article")&& AudioController.getInstance().getCurrentMusic().getId().equals("article"+sceneryId))
            {
                setListenState(true);
            }else {
                setListenState(false);
            }
        }
    }

    /**
     * The listen button always posts a play request. The label then changes only through the audio
     * events above.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        }else if (viewId == R.id.tv_listen){
            playArticleAudio();
        } else if (viewId == R.id.tv_comment) {
            showCommentPopup();
        }else if (viewId == R.id.tv_comment_thing){
            showCommentBottomPopup();
        } else if (viewId == R.id.tv_photo) {
            Intent intent = new Intent(this, SceneryAlbumActivity.class);
            intent.putExtra("id", this.sceneryId);
            startActivity(intent);
        } else if (viewId == R.id.tv_fav) {
            // The count and icon update later, through the collect observer set in initView.
            viewModel.collectScenery(this.sceneryId);
        } else if (viewId == R.id.tv_share) {
            // Sharing is offered only after details are bound, using the landmark name, intro and
            // avatar together with the download field.
            if (findDetail != null) {
                ShareCommonPopup shareCommonPopup = new ShareCommonPopup(this,
                        findDetail.getLandmark_info().getLandmark_name(),
                        findDetail.getApp_download(),
                        "",
                        findDetail.getLandmark_info().getLandmark_intro(),
                        findDetail.getLandmark_info().getLandmark_avatar(),
                        false,
                        false,
                        new ShareCommonPopup.OnShareClickListener() {
                            @Override
                            public void onShareSelected(int index) {

                            }
                        });
                shareCommonPopup.setPopupGravity(Gravity.BOTTOM);
                shareCommonPopup.showPopupWindow();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Adds one to the shown comment count for each successful comment; non-numeric text is left
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateComment(CommentSuccessEvent successEvent){
        try {
            int count = Integer.parseInt(this.binding.firstLabel.getText().toString());
            this.binding.firstLabel.setText((count + 1)+"");
        }catch (Exception ignored){

        }
    }

}
