/*
 * Shows a paged, searchable list of scenery entries for one city, with a header that holds a small
 * top list and a banner built from the first page's leading entries. Users can open, share, like
 * and play audio for any entry. Requests go through requestFirstPage or loadNextPage to the view
 * model, and handleListResult receives each observed result and splits page one between the header
 * and the list. The page counter and city are shared state: the counter moves before a request and
 * is rolled back when a later page fails. Event-bus handlers for audio, city choice, likes and
 * login keep the rows in sync, and playArticleAudio either toggles the current AudioController
 * queue or starts a new one.
 */
package com.rennotix.yuanmeng.journey.module.home.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.common.entity.HomeAlbumDetailEntity;
import com.rennotix.common.event.AudioPauseEvent;
import com.rennotix.common.event.AudioStartEvent;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentFindBinding;
import com.rennotix.yuanmeng.journey.databinding.LayoutFindHomeHeaderBinding;
import com.rennotix.yuanmeng.journey.entity.FindEntity;
import com.rennotix.yuanmeng.journey.entity.FindMutiEntity;
import com.rennotix.yuanmeng.journey.entity.LastAudioInfoBean;
import com.rennotix.yuanmeng.journey.entity.SceneryCollectResultEntity;
import com.rennotix.yuanmeng.journey.event.ArticleDetailAudioPlayEvent;
import com.rennotix.yuanmeng.journey.event.AudioCompleteEvent;
import com.rennotix.yuanmeng.journey.event.CollectLandMarkEvent;
import com.rennotix.yuanmeng.journey.event.FindCityEvent;
import com.rennotix.yuanmeng.journey.event.LoginEvent;
import com.rennotix.yuanmeng.journey.module.home.find.adapter.FindBannerAdapter;
import com.rennotix.yuanmeng.journey.module.home.find.adapter.FindTopAdapter;
import com.rennotix.yuanmeng.journey.module.home.find.adapter.HomeMutiAdapter;
import com.rennotix.yuanmeng.journey.module.home.find.city.AllCityActivity;
import com.rennotix.yuanmeng.journey.module.home.find.scenery.SceneryDetailActivity;
import com.rennotix.yuanmeng.journey.module.home.find.vm.FindViewModel;
import com.rennotix.yuanmeng.journey.player.core.AudioController;
import com.rennotix.yuanmeng.journey.popup.ShareCommonPopup;
import com.rennotix.yuanmeng.journey.widget.DragImageView;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import a2.d_2;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.NavigationCallbackAdapter;

import x1.j_2;

public class FindFragment extends BaseFragmentNew<FindViewModel, FragmentFindBinding> implements View.OnClickListener {

    private HomeMutiAdapter mutiAdapter;
    private FindTopAdapter topAdapter;
    /**
     * Sent with every list request and handed to the city picker and the detail screen; only a
     * non-empty FindCityEvent replaces it.
     */
    private String city = "全国";
    /**
     * One-based page number of the last request: requestFirstPage sets it to 1, loadNextPage
     * pre-increments it, and a failed later page steps it back.
     */
    private int page = 1;
    /**
     * A page shorter than this tells the load-more footer that there is nothing further to load.
     */
    private final static int pageSize = 20;
    private LayoutFindHomeHeaderBinding headerBinding;
    private String shareUrl;
    /**
     * Queue key of the last playArticleAudio call, "article" plus the entry id, matching the Music
     * ids built in the listen handler.
     */
    public String currentAudioId;

    /**
     * Lets onResume start the first load only once for this fragment instance.
     */
    private boolean hasResumed;
    /**
     * Id of the entry that the next like update applies to; set before collectScenery or from a
     * CollectLandMarkEvent, and read by updateLikeStatus.
     */
    private String likedId;
    private String playingId;
    private View emptyView;

    /**
     * Becomes true after the first response of either kind, so the error view appears only when
     * the very first load fails and later failures keep existing content.
     */
    private boolean hasLoadedList;
    private boolean hasInit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initData() {

    }

    /**
     * Updates the first row whose entry id equals likedId, moving its like count by one up for
     * isLike 1 and down otherwise. For example, likes "12" with isLike 1 becomes "13". A
     * non-numeric count is left as it is, but the flag is still stored.
     */
    private void updateLikeStatus(int isLike) {
        for (int i = 0; i < mutiAdapter.getData().size(); i++) {
            if (mutiAdapter.getData().get(i).getData().getId().equals(likedId)) {
                try {
                    int like_count = Integer.parseInt(mutiAdapter.getData().get(i).getData().getLikes());
                    if (isLike == 1) {
                        like_count = like_count + 1;
                    } else {
                        like_count = like_count - 1;
                    }
                    mutiAdapter.getData().get(i).getData().setLikes(like_count + "");
                } catch (Exception e) {
                }
                mutiAdapter.getData().get(i).getData().setIs_like(isLike);
                // Adapter positions count the header view added in initAdapters, so data index 0
                // is redrawn at position 1.
                mutiAdapter.notifyItemChanged(i + mutiAdapter.getHeaderLayoutCount());
                break;
            }
        }
    }

    private View getEmptyView() {
        // Inflated once and reused; onDestroyView clears it so a recreated view gets a fresh one.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_my_team_empty, null);
            TextView tv_empty_txt = emptyView.findViewById(R.id.iv_empty_txt);
            tv_empty_txt.setText("暂无数据~");
        }
        return emptyView;
    }

    private void handleListResult(FindEntity.Find data) {
        binding.refreshLayout.p();
        // A null result or list counts as a failure. The page is stepped back, so a failed page 3
        // leaves page at 2 and the next load-more asks for 3 again.
        if (data == null || data.getList() == null) {
            if (!hasLoadedList) {
                showErrorView();
                hasLoadedList = true;
            }
            if (page > 1) {
                page -= 1;
            }
            mutiAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        hasLoadedList = true;
        showContentView();

        // Exactly pageSize items keeps load-more open, so a final full page is followed by one
        // more request that comes back short and ends loading.
        if (data.getList().size() < pageSize) {
            mutiAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mutiAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // An empty first page shows the empty view and clears the rows; empty later pages fall
        // through and append nothing.
        if (page == 1 && data.getList().size() == 0) {
            mutiAdapter.setEmptyView(getEmptyView());
            mutiAdapter.setList(null);
        } else {
            List<FindMutiEntity> mutiList = new ArrayList<>();
            for (int i = 0; i < data.getList().size(); i++) {
                mutiList.add(new FindMutiEntity(data.getList().get(i), 0));
            }
            // On page one the leading entries move to the header. With 4 or more, entries 0 to 2
            // go to the top list and banner, and rows start at entry 3. With 1 to 3, only entry 0
            // goes to the banner and rows start at entry 1. For example, 20 items give 17 rows,
            // and 2 items give 1 row.
            if (page == 1) {
                mutiAdapter.removeEmptyView();

                if (mutiList.size() < 4) {
                    mutiAdapter.setList(mutiList.subList(1, mutiList.size()));
                } else {
                    mutiAdapter.setList(mutiList.subList(3, mutiList.size()));
                }
                updateTopAndBanner(data.getList());
            } else {
                // Later pages are appended whole, because only page one feeds the header.
                mutiAdapter.addData(mutiList);
            }
        }
    }

    // 多于三条时顶部列表和轮播展示前三条，否则只用轮播展示第一条
    private void updateTopAndBanner(List<FindEntity.Detail> list) {
        if (list.size() > 3) {
            headerBinding.imageList.setVisibility(View.VISIBLE);
            topAdapter.setList(list.subList(0, 3));
            setupBanner(list.subList(0, 3));
        } else {
            headerBinding.imageList.setVisibility(View.GONE);
            // The first time, this creates the banner adapter and its click listener. After that
            // only the data is swapped, which keeps the adapter, listener and styling set earlier,
            // including those from setupBanner.
            if (headerBinding.bannerView.getAdapter() == null) {
                FindBannerAdapter bannerAdapter = new FindBannerAdapter(getActivity(), list.subList(0, 1));
                headerBinding.bannerView.setAdapter(bannerAdapter);
                headerBinding.bannerView.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The entry is read from the banner's current adapter at click time, so
                        // after a data swap it opens the new entry.
                        openSceneryDetail(((FindBannerAdapter) headerBinding.bannerView.getAdapter()).getData(position));
                    }
                });
            } else {
                headerBinding.bannerView.getAdapter().setDatas(list.subList(0, 1));
            }
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setTitleBarVisible(false);
        setRegisterEventBus(true);

        binding.setClickListener(this);
        binding.redPathView.setDragImageViewListener(new DragImageView.ClickListener() {
            @Override
            public void click() {
                // The draggable button routes through ARouter to "/foot/map".
                ARouter.getInstance().build("/foot/map").navigation(getActivity(), new NavigationCallbackAdapter());
            }
        });
        // Pushes the search bar below the status bar by the status bar height plus 9dp.
        int marginTop = (int) (StatusBarUtils.getStatusBarHeight(getActivity()) + getResources().getDimension(R.dimen.len_9dp));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.searchLayout.getLayoutParams();
        params.topMargin = marginTop;
        binding.searchLayout.setLayoutParams(params);

        // The header is inflated without a parent so it can be added as an adapter header. This
        // must run before initAdapters, which uses headerBinding.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_find_home_header, null, false);
        headerBinding.setClickListener(this);
        initAdapters();
        binding.refreshLayout.J(false);
        binding.refreshLayout.w(new d_2() {
            @Override
            public void p(@NonNull j_2 refreshLayout) {
                // Reloads page one with the current city and search text.
                requestFirstPage();
            }
        });
        headerBinding.bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the top list's highlight in step with the banner, but only when the top
                // list holds three items. It finds the top item whose id equals the banner item at
                // the new page. For example, if the banner starts at top item 1, page 0 highlights
                // index 1.
                if (topAdapter.getData().size() > 2) {
                    for (int i = 0; i < topAdapter.getData().size(); i++) {
                        if (((FindEntity.Detail) headerBinding.bannerView.getAdapter().getData(position)).getId().equals(topAdapter.getItem(i).getId())) {
                            topAdapter.setSelectedPosition(i);
                            break;
                        }
                    }
                    return;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Registered last, because the callbacks need the adapters and header created above.
        observeViewModel();
    }

    private void initAdapters() {
        topAdapter = new FindTopAdapter(new ArrayList<>());
        headerBinding.imageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        headerBinding.imageList.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                topAdapter.setSelectedPosition(position);
                // Rebuilds the banner as a rotation that starts at the tapped item, so position 1
                // gives items 1, 2, 0. The modulo 3 relies on updateTopAndBanner having set
                // exactly three top items.
                List<FindEntity.Detail> vpList = new ArrayList<>();
                for (int i = position; i < position + 3; i++) {
                    vpList.add(topAdapter.getItem(i % 3));
                }
                setupBanner(vpList);
            }
        });
        // With no item animator, the notify calls used for likes and playing state redraw rows
        // without a change animation.
        binding.dataRecyclerView.setItemAnimator(null);
        binding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mutiAdapter = new HomeMutiAdapter(new ArrayList<>());
        mutiAdapter.addHeaderView(headerBinding.getRoot());
        binding.dataRecyclerView.setAdapter(mutiAdapter);
        mutiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                openSceneryDetail(mutiAdapter.getItem(position).getData());
            }
        });

        // Load-more fetches the next page with the same city and keyword as the last request.
        mutiAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());

        binding.searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {//输入完后按键盘上的搜索键
                // Enter on key-up hides the keyboard when a view has focus, then reloads page one.
                // Returning false leaves the event unconsumed.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {//修改回车键功能
                    try {
                        if (getActivity().getCurrentFocus() != null) {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    requestFirstPage();
                }
                return false;
            }
        });

        mutiAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Builds a queue from the tapped row to the end of the list, skipping rows without
                // audio. Ids are prefixed "article" so they match playArticleAudio's key and the
                // audio handlers' prefix checks. For example, tapping row 2 of 5 where row 3 has
                // no audio queues rows 2, 4. If the tapped row itself has no audio, its key is not
                // in the queue and playback falls back to the first queued item.
                if (view.getId() == R.id.tv_listen) {
                    ArrayList<HomeAlbumDetailEntity.Music> mChapterDataList = new ArrayList<>();
                    for (int i = position; i < mutiAdapter.getData().size(); i++) {
                        if (!TextUtils.isEmpty(mutiAdapter.getItem(i).getData().getLandmark_content_audio())) {
                            HomeAlbumDetailEntity.Music mMusicDetail = new HomeAlbumDetailEntity.Music();
                            mMusicDetail.setId("article" + mutiAdapter.getItem(i).getData().getId());
                            mMusicDetail.setAlbum_id("article" + mutiAdapter.getItem(i).getData().getId());
                            mMusicDetail.setName(mutiAdapter.getItem(i).getData().getLandmark_name());
                            mMusicDetail.setResource_url(mutiAdapter.getItem(i).getData().getLandmark_content_audio());
                            mChapterDataList.add(mMusicDetail);
                        }
                    }
                    // The handler is called directly rather than through a bus post.
                    onArticleDetailAudioPlayEvent(new ArticleDetailAudioPlayEvent(mChapterDataList, String.valueOf(mutiAdapter.getItem(position).getData().getId()), mutiAdapter.getItem(position).getData().getLandmark_name()));
                } else if (view.getId() == R.id.iv_share) {
                    // shareUrl holds the last value stored by the download-url observer and is
                    // null until one arrives.
                    new ShareCommonPopup(getActivity(), mutiAdapter.getItem(position).getData().getLandmark_name(), shareUrl, "", mutiAdapter.getItem(position).getData().getLandmark_intro(), mutiAdapter.getItem(position).getData().getLandmark_avatar(), false, false, new ShareCommonPopup.OnShareClickListener() {
                        @Override
                        public void onShareSelected(int position) {

                        }
                    }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                } else if (view.getId() == R.id.tv_like) {
                    // The id is stored first so that the collect-result observer knows which row
                    // to update.
                    likedId = mutiAdapter.getItem(position).getData().getId();
                    viewModel.collectScenery(likedId);
                }
            }
        });
    }

    /**
     * Each call installs a new banner adapter. The rectangle indicator is given alpha 0, and the
     * banner gets 6dp rounded corners and a click listener.
     */
    private void setupBanner(List<FindEntity.Detail> datas) {
        FindBannerAdapter bannerAdapter = new FindBannerAdapter(getActivity(), datas);
        headerBinding.bannerView.setAdapter(bannerAdapter);
        RectangleIndicator rect = new RectangleIndicator(getActivity());
        rect.setAlpha(0);
        headerBinding.bannerView.setIndicator(rect);
        headerBinding.bannerView.setBannerRound2(getResources().getDimension(R.dimen.len_6dp));
        headerBinding.bannerView.setIntercept(false);
        headerBinding.bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                openSceneryDetail(((FindBannerAdapter) headerBinding.bannerView.getAdapter()).getData(position));
            }
        });
    }

    private void observeViewModel() {
        // The collect result carries the entry's new like flag, which is applied to the likedId
        // row.
        viewModel.getSceneryCollect().observe(this, new Observer<SceneryCollectResultEntity.SceneryCollect>() {
            @Override
            public void onChanged(SceneryCollectResultEntity.SceneryCollect data) {
                if (data != null) {
                    updateLikeStatus(data.getIs_like());
                }
            }
        });
        viewModel.getDownloadUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty URL is ignored, so the previous share URL stays.
                if (!TextUtils.isEmpty(s)) {
                    shareUrl = s;
                }
            }
        });
        viewModel.getFindData().observe(this, data -> handleListResult(data));
    }

    private void loadNextPage() {
        String keyword = binding.searchInput.getEditableText().toString().trim();
        // The page is incremented before the request; handleListResult steps it back if the load
        // fails.
        viewModel.loadFind(++page, pageSize, city, keyword);
    }

    private void requestFirstPage() {
        // Resetting page first makes handleListResult treat the response as page one, refilling
        // the header and replacing the rows.
        page = 1;
        String keyword = binding.searchInput.getEditableText().toString().trim();
        viewModel.loadFind(page, pageSize, city, keyword);
    }

    private void openSceneryDetail(FindEntity.Detail detail) {
        Intent intent = new Intent(getActivity(), SceneryDetailActivity.class);
        // The detail screen receives the current city along with the entry id.
        intent.putExtra("city", city);
        intent.putExtra("id", detail.getId());
        getActivity().startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStartEvent(AudioStartEvent event) {
        // Only ids starting with "article", which are the queues built on this screen, mark a row.
        // If the controller is playing an article track, that track's id overrides the event's id.
        if (event.mPlayingBookId.startsWith("article")) {
            this.playingId = event.mPlayingBookId;
            mutiAdapter.setPlayingAudio(event.mPlayingBookId);
            if (AudioController.getInstance().isPlaying() && AudioController.getInstance().getCurrentMusic() != null && !TextUtils.isEmpty(AudioController.getInstance().getCurrentMusic().getId())) {
                if (AudioController.getInstance().getCurrentMusic().getId().startsWith("article")) {
                    mutiAdapter.setPlayingAudio(AudioController.getInstance().getCurrentMusic().getId());
                }
            }
            // The range starts after the header, so every data row redraws its play state.
            mutiAdapter.notifyItemRangeChanged(mutiAdapter.getHeaderLayoutCount(), mutiAdapter.getData().size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCompleteEvent(AudioCompleteEvent event) {
        // Completion and pause both clear the playing mark, but only when one is set.
        if (!TextUtils.isEmpty(mutiAdapter.getPlayingAudio())) {
            mutiAdapter.setPlayingAudio("");
            mutiAdapter.notifyItemRangeChanged(mutiAdapter.getHeaderLayoutCount(), mutiAdapter.getData().size());
            playingId = "";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPauseEvent(AudioPauseEvent event) {
        if (!TextUtils.isEmpty(mutiAdapter.getPlayingAudio())) {
            mutiAdapter.setPlayingAudio("");
            mutiAdapter.notifyItemRangeChanged(mutiAdapter.getHeaderLayoutCount(), mutiAdapter.getData().size());
            playingId = "";
        }
    }

    @Override
    public void onRefresh() {
        requestFirstPage();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_search) {
            requestFirstPage();
        } else if (id == R.id.ll_city) {
            // The city picker gets the current city; the choice comes back through FindCityEvent.
            getActivity().startActivity(new Intent(getActivity(), AllCityActivity.class).putExtra("city", city));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectCityCallback(FindCityEvent event) {
        // An empty city is ignored; otherwise the label, the filter and the list all change
        // together.
        if (event != null && !TextUtils.isEmpty(event.city)) {
            binding.cityText.setText(event.city);
            city = event.city;
            requestFirstPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectLandMarkEvent(CollectLandMarkEvent event) {
        // Likes made elsewhere go through the same likedId matching as likes made in this list.
        likedId = event.id;
        updateLikeStatus(event.is_like);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArticleDetailAudioPlayEvent(ArticleDetailAudioPlayEvent event) {
        playArticleAudio(event.mChapterDataList, event.audioId, event.audioName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        requestFirstPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached view makes getEmptyView inflate a new one for the recreated view.
        emptyView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads data; later resumes keep the current list.
        if (!hasResumed) {
            hasResumed = true;
            requestFirstPage();
        }
    }

    public void playArticleAudio(ArrayList<HomeAlbumDetailEntity.Music> musicList, String chapterId, String chapterTitle) {
        currentAudioId = "article" + chapterId;
        // When the controller is not stopped and its playlist id equals this key, and either no
        // track is current or the current track has the same id, the tap toggles between pause and
        // resume instead of restarting. Because setPlaylist below uses the key as the playlist id,
        // tapping the same row again toggles, while tapping another row replaces the queue.
        if (!AudioController.getInstance().isStopped() && currentAudioId.equals(AudioController.getInstance().getPlaylistId())
                && (currentAudioId == null || AudioController.getInstance().getCurrentMusic() == null || currentAudioId.equals(AudioController.getInstance().getCurrentMusic().getId()))) {
            // 正在播放或暂停，切换播放/暂停
            if (AudioController.getInstance().isPaused()) {
                AudioController.getInstance().resume();
            } else if (AudioController.getInstance().isPlaying()) {
                AudioController.getInstance().pause();
            }
            return;
        }

        // 播放新队列
        AudioController.getInstance().setPlaylist(musicList, currentAudioId, new LastAudioInfoBean(currentAudioId, chapterTitle, ""));
        // This plays the queue item whose id equals the key. If the last index is reached without
        // a match, it shows a toast and plays index 0. An empty list sets the playlist but starts
        // nothing.
        for (int i = 0; i < musicList.size(); i++) {
            if (currentAudioId.equals(musicList.get(i).getId())) {
                AudioController.getInstance().playAt(i);
                break;
            }

            if (i == musicList.size() - 1) {
                ToastUtils.show("章节不存在");
                AudioController.getInstance().playAt(0);
            }
        }
    }
}
