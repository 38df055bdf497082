/*
 * Shows one story article: its HTML body in a WebView inside the comment list header, flower and
 * like counts, optional looping background music, and a paged comment list below. initData reads
 * the article id, flower flag and base-mode flag from the intent and subscribes to the view
 * model's LiveData, whose results reach bindDetail and onCommentsLoaded. Those fill the two header
 * bindings and the adapter that initView creates, so initView's objects must exist before the
 * first result arrives. Every tap on the page or either header goes through onClick, which opens
 * popups or sends view-model requests whose answers come back through the observers. Base mode
 * hides the bottom bar, never attaches the comment observer and swaps the complaint action for an
 * exit prompt.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.loadsir.ErrorCallback;
import com.rennotix.common.loadsir.LoadingCallback;
import com.rennotix.common.utils.DateUtils;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.databinding.ActivityStoryDetailBinding;
import com.rennotix.yuanmeng.journey.databinding.LayoutStoryDetailHeader2Binding;
import com.rennotix.yuanmeng.journey.databinding.LayoutStoryDetailHeaderBinding;
import com.rennotix.yuanmeng.journey.entity.CommentList;
import com.rennotix.yuanmeng.journey.entity.StoryDetailEntity;
import com.rennotix.yuanmeng.journey.event.CancelFavEvent;
import com.rennotix.yuanmeng.journey.event.CloseZnlPageEvent;
import com.rennotix.yuanmeng.journey.module.home.SplashActivity;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.CommentListAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.SendFlowerHeadAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.vm.StoryHomeViewModel;
import com.rennotix.yuanmeng.journey.popup.ChangeWebFontSizePopup;
import com.rennotix.yuanmeng.journey.popup.CommentBottomPopup;
import com.rennotix.yuanmeng.journey.popup.SendFlowerPopup;
import com.rennotix.yuanmeng.journey.popup.ShareCommonPopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessageWithTitlePopup;
import com.rennotix.yuanmeng.journey.popup.TaskListPopup;
import com.rennotix.yuanmeng.journey.utils.SpanUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import callback.PopupListener;

/**
 * 故事详情页
 */
public class StoryDetailActivity extends BaseActivity<StoryHomeViewModel, ActivityStoryDetailBinding> implements View.OnClickListener {
    /**
     * Created in initView over commentList; it also owns the load-more state that onCommentsLoaded
     * drives.
     */
    private CommentListAdapter commentAdapter;
    private String articleId;
    private SendFlowerPopup sendFlowerPopup;
    /**
     * Wraps the comment list to show loading or error states; bindDetail switches it to error on a
     * null detail and to success otherwise.
     */
    private LoadService loadService3;
    /**
     * Stays null until the first non-null detail arrives; the share, complaint and favourite
     * clicks check it before use.
     */
    private StoryDetailEntity.StoryDetail storyDetail;
    private LayoutStoryDetailHeaderBinding headerBinding;
    private LayoutStoryDetailHeader2Binding header2Binding;
    private WebView webView;
    /**
     * 1-based index of the last comment page requested: load-more increments it before asking, a
     * failed load steps it back, and the resultCode observer resets it to 1.
     */
    private int page = 1;
    /**
     * A page returned with fewer items than this is treated as the last one.
     */
    private int pageSize = 20;
    /**
     * Handed to the adapter at construction; later pages reach the adapter through setList and
     * addData.
     */
    private List<CommentList.CommentSubList> commentList = new ArrayList<>();

    private MediaPlayer mediaPlayer;
    /**
     * Set only after the player reports it is prepared; the play button uses it to choose between
     * resuming and a full restart, and onResume requires it.
     */
    private boolean musicPrepared;
    private ObjectAnimator rotateAnimator;
    /**
     * True while the user has paused through the play button, so onPause and onResume leave
     * user-paused music alone.
     */
    private boolean musicPaused;
    /**
     * The "flower" intent extra; a value of 1 opens the flower popup once after the first detail
     * bind and is then cleared to 0.
     */
    private int flowerFromIntent;
    // 详情正文只在首次拿到数据时绑定
    private boolean dataBound;

    /**
     * The "base_mode" intent extra; it changes the visible layout in initView and which actions
     * onClick and initData perform.
     */
    private boolean baseMode;

    // 配置WebView
    @SuppressLint({"SetJavaScriptEnabled", "NewApi", "HandlerLeak"})
    private void configureWebView() {
        // JavaScript and DOM storage are enabled so script in the index.html template can run,
        // while file access is turned off.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // With no cache, each load renders from the data passed in rather than from a stored copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setter exists only from API 21, hence the version check.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 开启硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //缩放适配
        webView.getSettings().setUseWideViewPort(true);
        // Wide viewport with overview mode scales the page so its width fits the view.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load the layout params are replaced with full width and
                // wrap-content height, so the WebView grows to the content's height inside the
                // scrolling list header.
                webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    // 切换字体大小
    private void changeFontSize(int fontSize) {
        // Stores the chosen level and then reads it back with default 1, so the zoom applied is
        // the persisted value.
        SpUtils.getInstance().putInt("web_font_size", fontSize);
        setTextZoomLevel(SpUtils.getInstance().getInt("web_font_size", 1));
    }

    private void onExitConfirmed(View v) {
        exitToSplash();
    }

    // 发送评论
    private void sendComment(String content) {
        // The answer comes through the resultCode observer in initData, which reloads the detail
        // and the first comment page.
        viewModel.submitResult(articleId, content, null);
    }

    // 播放音乐
    private void playMusic(String url) {
        // Any earlier player is released first so only one plays; prepareAsync keeps the UI thread
        // free, and onPrepared marks the player prepared and starts it, with looping repeating the
        // track until paused.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                musicPrepared = true;
                mediaPlayer.start();
            }
        });
        // Failures in setDataSource or prepareAsync are only printed; musicPrepared then stays
        // false, so a later tap on the play button rebuilds the player through playMusic.
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 开始旋转动画
    private void startRotateAnimation() {
        // Rotates the disc from 0 to 359 degrees every 4000 ms with a linear interpolator and
        // infinite repeats, giving a steady spin until paused or cancelled in onDestroy.
        rotateAnimator = ObjectAnimator.ofFloat(headerBinding.musicDisc, "rotation", 0f, 359f);
        rotateAnimator.setDuration(4000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.start();
    }

    // 读取输入流
    public String readStream(InputStream is) throws IOException {
        // Decodes as UTF-8; readLine drops line terminators, so lines are joined with no
        // separator, e.g. "<p>a</p>" and "<p>b</p>" on two lines become "<p>a</p><p>b</p>".
        BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuffer buffer = new StringBuffer();
        String line;
        while ((line = in.readLine()) != null) {
            buffer.append(line);
        }
        in.close();
        return buffer.toString();
    }

    // 读取index.html内容
    public String readIndexHtml() {
        try {
            // Reads the template from assets; on IOException it returns an empty string, so
            // loadContent's replace finds no placeholder and an empty page is loaded.
            InputStream inputStream = getAssets().open("index.html");
            return readStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    // 设置收藏图标
    private void setFavIcon(int isFav) {
        // Only 1 means favourited; any other value shows the unfavourited icon.
        if (isFav == 1) {
            binding.imageFirst.setImageResource(R.mipmap.ic_video_fav);
        } else {
            binding.imageFirst.setImageResource(R.mipmap.ic_video_unfav);
        }
    }

    // 设置文字大小
    private void setTextZoomLevel(int textZoomLevel) {
        // Levels 0 to 4 map to 100 + 20 × level percent, e.g. the default level 1 gives 120 and
        // level 4 gives 180; any other value leaves the current zoom unchanged.
        switch (textZoomLevel) {
            case 0:
                webView.getSettings().setTextZoom(100);
                break;
            case 1:
                webView.getSettings().setTextZoom(120);
                break;
            case 2:
                webView.getSettings().setTextZoom(140);
                break;
            case 3:
                webView.getSettings().setTextZoom(160);
                break;
            case 4:
                webView.getSettings().setTextZoom(180);
                break;
            default:
                break;
        }
    }

    // 显示任务列表
    private void showTaskList() {
        // Completing a task closes this page; the answer-request callback does nothing here.
        TaskListPopup popup = new TaskListPopup(this, new TaskListPopup.TaskActionListener() {
            @Override
            public void onTaskCompleted() {
                finish();
            }

            @Override
            public void onAnswerRequested() {
            }
        });
        popup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    // 显示退出对话框
    private void showExitDialog() {
        SystemMessageWithTitlePopup popup = new SystemMessageWithTitlePopup(this);
        // Neither an outside touch nor the back key dismisses it, so the user must pick a button;
        // the texts are set after showing, and confirm leads to exitToSplash through
        // onExitConfirmed.
        popup.setOutSideDismiss(false);
        popup.setBackPressEnable(false);
        popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
        popup.confirmView.setText("前往关闭");
        popup.cancelView.setText("取消");
        popup.titleView.setText("关闭基本功能模式，发现更多有趣内容，开启更多体验，要前往关闭吗？");
        popup.contentView.setText(getString(R.string.pop_common_title_hint));
        popup.confirmView.setOnClickListener(this::onExitConfirmed);
    }

    // 退出到启动页
    private void exitToSplash() {
        // The event is posted first so its subscribers can close their pages, then the splash
        // screen starts and this activity finishes.
        EventBus.getDefault().post(new CloseZnlPageEvent());
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    // 加载评论列表
    private void onCommentsLoaded(List<CommentList.CommentSubList> commentSubLists) {
        // A null list means the request failed: the page is stepped back, never below 1, so the
        // next load-more asks for the same page again, and the adapter shows the failure state.
        if (commentSubLists == null) {
            if (page > 1) --page;
            commentAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            // A short page is the last one, e.g. page 3 returning 7 items, below 20, calls
            // loadMoreEnd and appends them; 20 items call loadMoreComplete so more can load.
            if (commentSubLists.size() < pageSize) {
                commentAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Page 1 replaces the whole list, which covers the first load and the reload after
            // posting a comment; later pages append.
            if (page == 1) {
                commentAdapter.setList(commentSubLists);
            } else {
                commentAdapter.addData(commentSubLists);
            }
        }
    }

    // 显示评论弹窗
    private void showCommentPopup() {
        // Text entered in the popup is passed to sendComment.
        CommentBottomPopup commentBottomPopup = new CommentBottomPopup(this, this::sendComment);
        new XPopup.Builder(this).I(Boolean.TRUE)
                .H(true).t0(new PopupListener() {
                    @Override
                    public void onCreated(BasePopupView basePopupView) {
                    }

                    @Override
                    public void onDismiss(BasePopupView basePopupView) {
                    }
                }).asCustom(commentBottomPopup).K();
    }

    // 绑定详情数据
    private void bindDetail(StoryDetailEntity.StoryDetail storyDetail) {
        // A null detail shows the error state, whose reload listener in initView asks again.
        if (storyDetail == null) {
            loadService3.showCallback(ErrorCallback.class);
            return;
        }
        loadService3.showSuccess();
        this.storyDetail = storyDetail;
        // Runs on every detail emission: counts, likes, title and top users refresh each time,
        // while everything below the dataBound check is bound once.
        String sendCountHint = "共收到 " + storyDetail.getPeople() + " 人赠送鲜花";
        // The colour span starts at the first "人" in the hint and runs to its end.
        header2Binding.sendCountText.setText(new SpanUtils.Builder(sendCountHint).setColor(0xFFDB201A).setSize(4)
                .setStart(sendCountHint.indexOf("人")).build());
        header2Binding.likesText.setText(storyDetail.getLikes());
        headerBinding.titleText.setText(storyDetail.getTitle());
        // top_user
        if (storyDetail.getTop_user().size() > 0) {
            header2Binding.topUserList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            header2Binding.topUserList.setAdapter(new SendFlowerHeadAdapter(this, storyDetail.getTop_user(), 5));
            if (storyDetail.getTop_user().size() > 5) {
                header2Binding.topUserList.startAutoScroll();
            }
        }
        // Later emissions, after flowers, comments or a reload, stop here, so the WebView is not
        // reloaded and the music is not restarted.
        if (dataBound) return;
        loadContent(storyDetail.getContent());
        // is_fav
        setFavIcon(storyDetail.getIs_favor());
        // issue
        headerBinding.issueText.setText("第" + storyDetail.getIssue() + "期");
        // date
        if (!TextUtils.isEmpty(storyDetail.getCreate_time())) {
            // create_time holds seconds as a string; multiplying by 1000 gives the milliseconds
            // DateUtils formats.
            long date = Long.parseLong(storyDetail.getCreate_time());
            headerBinding.dateText.setText(DateUtils.format(date * 1000, "yyyy-MM-dd"));
        }
        // views
        headerBinding.viewsText.setText("学习次数:" + storyDetail.getViews() + "次");
        // music
        if (!TextUtils.isEmpty(storyDetail.getBgsound())) {
            // Music controls appear only when a sound URL is present, and playback and rotation
            // start together.
            headerBinding.musicDisc.setVisibility(View.VISIBLE);
            headerBinding.musicIcon.setVisibility(View.VISIBLE);
            playMusic(storyDetail.getBgsound());
            startRotateAnimation();
        }
        dataBound = true;
        // The flower popup opens automatically at most once, only outside base mode, and the flag
        // is cleared afterwards.
        if (flowerFromIntent == 1 && !baseMode) {
            showSendFlowerPopup();
            flowerFromIntent = 0;
        }
    }

    private void loadContent(String content) {
        try {
            // The article HTML replaces the "[content_body]" placeholder in the template and is
            // loaded with a null base URL; any exception, such as a null content in replace, is
            // printed and nothing is loaded.
            String indexHtml = readIndexHtml().replace("[content_body]", content);
            webView.loadDataWithBaseURL(null, indexHtml, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示赠送鲜花弹窗
    private void showSendFlowerPopup() {
        // Choosing a count shows a loading dialog and calls updateCount; the count observer in
        // initData dismisses the dialog and passes the result back to this popup.
        sendFlowerPopup = new SendFlowerPopup(this, new SendFlowerPopup.FlowerSendListener() {
            @Override
            public void onFlowerCountSelected(int flowers) {
                showLoadingWithTag("正在赠送", System.currentTimeMillis(), "a");
                viewModel.updateCount(articleId, flowers);
            }
        });
        sendFlowerPopup.setOutSideDismiss(true);
        sendFlowerPopup.setBackgroundColor(Color.TRANSPARENT);
        sendFlowerPopup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    private void showSharePopup() {
        // Uses title, share URL, logo, description and cover from storyDetail, so callers must
        // ensure it is non-null, as onClick does; the selection callback is empty.
        ShareCommonPopup shareCommonPopup = new ShareCommonPopup(this, storyDetail.getTitle(), storyDetail.getWhole_share(), storyDetail.getShare_logo(), storyDetail.getDescription(), storyDetail.getCover(), false, false,
                new ShareCommonPopup.OnShareClickListener() {
                    @Override
                    public void onShareSelected(int type) {
                    }
                });
        shareCommonPopup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    // 分享到QQ
    private void shareToQQ(String des) {
        // Nothing happens when the application holds no SDK instance; otherwise the bundle carries
        // the story title, the given summary, the share URL and the logo, and only completion
        // shows a toast.
        if (BaseApplication.instance.tencent != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 1);
            bundle.putString("title", storyDetail.getTitle());
            bundle.putString("summary", des);
            bundle.putString("targetUrl", storyDetail.getWhole_share());
            bundle.putString("imageUrl", storyDetail.getShare_logo());
            bundle.putString("appName", getString(R.string.app_name));
            BaseApplication.instance.tencent.shareToQQ(this, bundle, new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    ToastUtils.show("分享成功");
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            });
        }
    }

    // 打开投诉页面
    private void openComplain() {
        // The complaint screen receives the article id under "article_id".
        Intent intent = new Intent(this, ComplainReasonActivity.class);
        intent.putExtra("article_id", articleId);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The id, flower (default 0) and base_mode (default false) extras are read before any
        // request; only the LiveData from this first loadStoryDetail call is observed, and later
        // calls discard their return value.
        articleId = getIntent().getStringExtra("id");
        flowerFromIntent = getIntent().getIntExtra("flower", 0);
        baseMode = getIntent().getBooleanExtra("base_mode", false);
        viewModel.loadStoryDetail(articleId).observe(this, this::bindDetail);
        viewModel.getCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The loading dialog is dismissed before the null check, so it also closes when no
                // count comes back.
                dismissLoadingDialog();
                if (integer == null) return;
                // The detail is reloaded so the counts refresh, and the flower animation runs only
                // if the popup is still open.
                viewModel.loadStoryDetail(articleId);
                if (sendFlowerPopup != null && sendFlowerPopup.isShowing()) {
                    sendFlowerPopup.sendFlowers(integer);
                }
            }
        });
        viewModel.getStateText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any non-empty state text opens the task list.
                if (!TextUtils.isEmpty(s)) {
                    showTaskList();
                }
            }
        });
        viewModel.getResultCode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // After a comment is submitted, the detail reloads and comments restart from page
                // 1, so the list is replaced by a fresh first page.
                if (integer == null) return;
                viewModel.loadStoryDetail(articleId);
                page = 1;
                viewModel.loadComments(articleId, page, pageSize);
            }
        });
        // In base mode the comment observer is never attached, so no comments are shown.
        if (baseMode) return;
        viewModel.loadComments(articleId, page, pageSize).observe(this, this::onCommentsLoaded);
    }

    @Override
    public void initView() {
        // titlebar
        setBarVisible(true);
        // Title bar setup: visible, white background, black back icon and dark title colour.
        setBarBackground(R.color.white);
        setNavIcon(R.mipmap.ic_new_black_back);
        setTitleColor(ContextCompat.getColor(this, R.color.color_333333));
        // binding
        binding.setClickListener(this);
        // The adapter is backed by commentList and shows the comments below the headers.
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentListAdapter(commentList);
        binding.commentList.setAdapter(commentAdapter);
        // header binding
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_story_detail_header, null, false);
        headerBinding.setClickListener(this);
        header2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_story_detail_header2, null, false);
        header2Binding.setClickListener(this);
        // Base mode hides the bottom bar, shows the close-base-mode entry and its background, and
        // makes the flower tip invisible while keeping its space.
        if (baseMode) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.textFirst.setVisibility(View.VISIBLE);
            binding.closeBaseModeBg.setVisibility(View.VISIBLE);
            header2Binding.flowerTip.setVisibility(View.INVISIBLE);
        }
        //添加首部
        commentAdapter.addHeaderView(headerBinding.getRoot());
        commentAdapter.addHeaderView(header2Binding.getRoot());
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the request; onCommentsLoaded steps it back if
                // the load fails.
                ++page;
                viewModel.loadComments(articleId, page, pageSize);
            }
        });
        // Registered on the comment list; a reload shows loading, fetches the detail again, and
        // fetches comments only when the adapter holds no comment items.
        loadService3 = new LoadSir
                .Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .build().register(binding.commentList,
                        new Callback.OnReloadListener() {
                            @Override
                            public void onReload(View v) {
                                loadService3.showCallback(LoadingCallback.class);
                                viewModel.loadStoryDetail(articleId);
                                if (commentAdapter != null && commentAdapter.getData().size() == 0) {
                                    viewModel.loadComments(articleId, page, pageSize);
                                }
                            }
                        });
        // set title
        setTitle("");
        // The WebView comes from the article header and is configured and zoomed before bindDetail
        // loads any content into it.
        webView = headerBinding.webView;
        configureWebView();
        // With no stored value the default level 1 gives 120 percent text zoom.
        setTextZoomLevel(SpUtils.getInstance().getInt("web_font_size", 1));
        viewModel.getSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The local favourite flag flips only after the server reports success, then a
                // CancelFavEvent carrying the article id is posted and the icon updated.
                if (aBoolean != null && aBoolean) {
                    if (storyDetail.getIs_favor() == 1) {
                        storyDetail.setIs_favor(0);
                    } else {
                        storyDetail.setIs_favor(1);
                    }
                    EventBus.getDefault().post(new CancelFavEvent(articleId, 1));
                    setFavIcon(storyDetail.getIs_favor());
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_story_detail;
    }

    @Override
    public void onClick(View v) {
        // One handler serves the activity layout and both header layouts, which all get this
        // listener.
        switch (v.getId()) {
            case R.id.iv_font:
                // The popup reports the chosen level, which changeFontSize stores and applies; its
                // dismiss listener is empty.
                BasePopupWindow popupWindow = new ChangeWebFontSizePopup(this, ViewGroup.LayoutParams.MATCH_PARENT,
                        fontSize -> changeFontSize(fontSize));
                popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                popupWindow.showPopupWindow();
                break;
            case R.id.tv_comment:
                // 评论
                showCommentPopup();
                break;
            case R.id.tv_close_base_mode:
                exitToSplash();
                break;
            case R.id.iv_give_flower:
                showSendFlowerPopup();
                break;
            case R.id.iv_share:
                // With no detail loaded yet, the tap only triggers a reload and is otherwise
                // ignored.
                if (storyDetail == null) {
                    viewModel.loadStoryDetail(articleId);
                    return;
                }
                showSharePopup();
                break;
            case R.id.ll_complain:
                if (storyDetail == null) {
                    viewModel.loadStoryDetail(articleId);
                    return;
                }
                // In base mode the complaint action shows the exit prompt instead.
                if (baseMode) {
                    showExitDialog();
                    return;
                }
                openComplain();
                break;
            case R.id.iv_fav:
                if (storyDetail == null) return;
                // The request sends "2" when already favourited and "1" otherwise. The local state
                // changes only in the getSuccess observer.
                if (storyDetail.getIs_favor() == 1) {
                    viewModel.setFavorite(articleId, "1", "2");
                } else {
                    viewModel.setFavorite(articleId, "1", "1");
                }
                break;
            case R.id.iv_play_music:
                // The flag flips first; pausing pauses both player and animator, and resuming
                // before preparation finished builds a new player and animator from scratch.
                musicPaused = !musicPaused;
                if (musicPaused) {
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    if (rotateAnimator != null) {
                        rotateAnimator.pause();
                    }
                } else {
                    if (!musicPrepared) {
                        playMusic(storyDetail.getBgsound());
                        startRotateAnimation();
                        return;
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                    if (rotateAnimator != null) {
                        rotateAnimator.resume();
                    }
                }
                break;
            case R.id.ic_help:
                showTaskList();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop and reset can throw IllegalStateException in some player states, so they are
        // guarded, while release sits outside the try so it still runs; the animator is cancelled
        // to end its infinite rotation.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Music pauses when the page leaves the foreground unless the user already paused it;
        // musicPaused stays unchanged so onResume can restart it.
        if (mediaPlayer != null && mediaPlayer.isPlaying() && !musicPaused) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts only if the player is prepared, not already playing and not paused by
        // the user.
        if (mediaPlayer != null && musicPrepared && !mediaPlayer.isPlaying() && !musicPaused) {
            mediaPlayer.start();
        }
    }
}
