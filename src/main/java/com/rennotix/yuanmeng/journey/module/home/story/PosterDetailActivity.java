/*
 * Shows a story as a shareable poster header above a paged comment list, with flower giving,
 * commenting, sharing, saving and complaint actions. Its fields come from intent extras; initView
 * then builds the header and list and subscribes to the view model's LiveData, and initData
 * requests the detail and the first comment page. Each result arrives through an observer: the
 * detail goes to bindDetail, comment pages go to showComments, a result code of 1 reloads page 1,
 * and a flower count reloads the detail. The page counter is shared by load-more, the reload after
 * commenting and the failure rollback in showComments.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.FileUtils;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.databinding.ActivityPosterDetailBinding;
import com.rennotix.yuanmeng.journey.databinding.LayoutPosterDetailHeaderBinding;
import com.rennotix.yuanmeng.journey.entity.CommentList;
import com.rennotix.yuanmeng.journey.entity.ShareContentResp;
import com.rennotix.yuanmeng.journey.entity.StoryDetailEntity;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.CommentListAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.SendFlowerHeadAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.vm.StoryHomeViewModel;
import com.rennotix.yuanmeng.journey.popup.CommentBottomPopup;
import com.rennotix.yuanmeng.journey.popup.SendFlowerPopup;
import com.rennotix.yuanmeng.journey.popup.ShareCommonPopup;
import com.rennotix.yuanmeng.journey.popup.TaskListPopup;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;
import com.rennotix.yuanmeng.journey.utils.SpanUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import qrcode.QrCodeUtils;

import callback.PopupCallback;

@Route(path = "/poster/detail")
public class PosterDetailActivity extends BaseActivity<StoryHomeViewModel, ActivityPosterDetailBinding> implements View.OnClickListener {


    private LayoutPosterDetailHeaderBinding headerBinding;

    private StoryDetailEntity.StoryDetail storyDetail;

    private CommentListAdapter commentAdapter;

    private SendFlowerPopup flowerPopup;

    private Bitmap posterBitmap;

    /**
     * page is the last requested comment page: load-more raises it before requesting, a failed
     * load lowers it back, and a result code of 1 resets it to 1.
     */
    private int page = 1, pageSize = 20;

    /**
     * Set by the ARouter injector from the "id" extra; used for every detail, comment, flower and
     * complaint request.
     */
    @Autowired
    public String storyId;

    /**
     * From the "is_share" extra; when true the share popup opens once after the first detail bind,
     * and the flag is then cleared.
     */
    @Autowired
    public boolean shareRequested;

    /**
     * From the "flower" extra; only the value 1 opens the flower popup, once, on the first detail
     * bind.
     */
    @Autowired
    public int flowerRequested;
    private void sendComment(String content) {
        // No paging is done here: a result code of 1 from this call reaches the getResultCode
        // observer, which reloads page 1.
        viewModel.submitResult(storyId, content, null);
    }

    /**
     * Captures the poster card, saves it under a millisecond-timestamp name, then rebuilds that
     * file's path under DCIM for QQ. The rebuilt path has to match where FileUtils.saveBitmap
     * writes, and nothing is shared when saving fails.
     */
    private void saveAndShareToQQ() {
        posterBitmap = captureHeaderBitmap();
        String fileName = System.currentTimeMillis() + ".png";
        if (FileUtils.saveBitmap(this, posterBitmap, fileName)) {
            String imagePath;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 29+
                imagePath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM) + File.separator + fileName;
            } else {
                // 旧版本兼容（兼容性路径）
                String rootPath = Environment.getExternalStorageDirectory().getPath();
                imagePath = rootPath + File.separator + Environment.DIRECTORY_DCIM + File.separator + fileName;
            }
            shareImageToQQ(imagePath);
        }
    }

    private void shareImageToQQ(String imagePath) {
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imagePath); // 本地图片路径
        params.putString("appName", "YMXZC");
        params.putInt("cflag", 2);

        // Every outcome callback is empty, so completion, errors and cancel leave the screen
        // unchanged.
        BaseApplication.instance.tencent.shareToQQ(this, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {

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


    /**
     * Takes a fresh capture each time and reports the saveBitmap result as a toast; it does not
     * share.
     */
    private void savePosterToGallery() {
        posterBitmap = captureHeaderBitmap();
        String fileName = System.currentTimeMillis() + ".png";

        if (FileUtils.saveBitmap(this, posterBitmap, fileName)) {
            ToastUtils.show("保存成功");
        } else {
            ToastUtils.show("保存失败");
        }

    }

    /**
     * Draws the poster card at its current size into an RGB_565 bitmap, so the card must be laid
     * out, since Bitmap.createBitmap throws on a zero width or height. position is passed through
     * as the share type, 0 or 1 from showSharePopup.
     */
    private void shareBitmap(int position) {

        View view = headerBinding.posterCard;

        int testImageSize = view.getWidth();

        Bitmap testImg = Bitmap.createBitmap(testImageSize, view.getHeight(), Bitmap.Config.RGB_565);

        view.draw(new Canvas(testImg));//把海报视图的内容画到创建的位图上。

        ShareContentResp resp = new ShareContentResp();
        resp.setBitmap(testImg);
        resp.setType(position);
        resp.setShareType(1);
        ShareUtils.share(this, resp);
    }


    private void showTaskList() {

        // Completing a task in the popup closes this screen; an answer request does nothing.
        new TaskListPopup(this, new TaskListPopup.TaskActionListener() {
            @Override
            public void onTaskCompleted() {
                finish();
            }

            @Override
            public void onAnswerRequested() {

            }
        }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    /**
     * A null list marks a failed load: the page number steps back so the next load-more asks for
     * the same page, e.g. page 3 fails, page becomes 2, and the next scroll requests 3 again. Page
     * 1 is never lowered.
     */
    private void showComments(List<CommentList.CommentSubList> commentSubLists) {
        if (commentSubLists == null) {
            if (page > 1) page--;
            commentAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        // A page shorter than pageSize ends paging: 12 items with pageSize 20 calls loadMoreEnd,
        // while exactly 20 keeps load-more on, and the next page may then come back empty.
        if (commentSubLists.size() < pageSize) {
            commentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Page 1 goes to setList and later pages go to addData, so a refresh after posting a comment
        // starts over from page 1.
        if (page == 1) {
            commentAdapter.setList(commentSubLists);
        } else {
            commentAdapter.addData(commentSubLists);
        }

        // The empty view shows only when page 1 itself has no comments; an empty later page hides
        // it.
        if (page == 1 && commentSubLists.size() == 0) {
            headerBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            headerBinding.emptyView.setVisibility(View.GONE);
        }
    }

    private void showCommentPopup() {
        // The popup hands the typed text to sendComment; the show and dismiss callbacks do
        // nothing.
        CommentBottomPopup commentPopup = new CommentBottomPopup(this, message -> sendComment(message));
        new XPopup.Builder(PosterDetailActivity.this)
                .I(true)
                .H(true)
                .t0(new PopupCallback() {
                    @Override
                    public void onShow(BasePopupView basePopupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView basePopupView) {

                    }
                })
                .asCustom(commentPopup)
                .K();
    }

    /**
     * Runs on every detail emission, including the reload after each flower gift. Storing the
     * detail enables the header actions gated in onClick; a null detail is ignored and the
     * previous one stays.
     */
    private void bindDetail(StoryDetailEntity.StoryDetail detail) {
        if (detail == null) return;
        this.storyDetail = detail;

        ImageLoader.loadImage(this, detail.getTop_cover(), headerBinding.coverImage);

        Bitmap logo = BitmapFactory.decodeResource(
                getResources(), R.mipmap.logo);

        // The QR code encodes the detail's whole_share value with the app logo placed in it.
        Bitmap back = QrCodeUtils.createQrCode(detail.getWhole_share(), 600, logo, 0.25f);

        headerBinding.ivQrCode.setImageBitmap(back);

        headerBinding.tvTitle.setText(detail.getTitle());

        headerBinding.tvTitleSource.setText(detail.getTitle_source());

        String text = "共收到 " + detail.getPeople() + " 人赠送鲜花";

        // The highlight is aimed at the count: with 12 people the text is "共收到 12 人赠送鲜花", start 4
        // is the first digit after three characters and a space, and end 7 is the index of the
        // first "人", which follows the count and its space.
        headerBinding.tvFlowerCount.setText(new SpanUtils.Builder(text)
                .setForegroundColor(0xFFDB201A)
                .setStart(4)
                .setEnd(text.indexOf("人"))
                .build());

        headerBinding.tvLikes.setText(detail.getLikes());

        headerBinding.tvViews.setText("学习次数:" + detail.getViews() + "次");

        // The flower-user row is set up only when there are users, and it auto-scrolls only when
        // there are more than the 5 passed to the adapter.
        if (detail.getTop_user().size() > 0) {
            headerBinding.rvFlowerUsers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            SendFlowerHeadAdapter headAdapter = new SendFlowerHeadAdapter(this, detail.getTop_user(), 5);
            headerBinding.rvFlowerUsers.setAdapter(headAdapter);

            if (detail.getTop_user().size() > 5) {
                headerBinding.rvFlowerUsers.startAutoScroll();
            }
        }

        // Cleared before posting so later binds, such as the reload after a flower gift, do not
        // reopen the popup; the popup opens 500 ms later through the poster card's message queue.
        if (shareRequested) {
            shareRequested = false;
            headerBinding.posterCard.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSharePopup();
                }
            }, 500);
        }

        // Reset to 0 after showing so the detail reload triggered by sending flowers does not open
        // a second popup.
        if (flowerRequested == 1) {
            showFlowerPopup();
            flowerRequested = 0;
        }
    }

    private void showFlowerPopup() {
        // Kept in a field so the getCount observer can pass the sent count to this popup while it
        // is still showing.
        flowerPopup = new SendFlowerPopup(this, new SendFlowerPopup.FlowerSendListener() {
            @Override
            public void onFlowerCountSelected(int count) {
                // The loading dialog is closed in the getCount observer, which runs for
                // any result, null included.
                showLoadingWithTag("正在赠送", System.currentTimeMillis(), "a");
                viewModel.updateCount(storyId, count);
            }
        });
        flowerPopup.setOutSideDismiss(true);
        flowerPopup.setBackgroundColor(Color.TRANSPARENT);
        flowerPopup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    private void showSharePopup() {
        new ShareCommonPopup(PosterDetailActivity.this,
                null,
                null,
                null,
                null,
                null,
                true,
                true, new ShareCommonPopup.OnShareClickListener() {
            @Override
            public void onShareSelected(int position) {
                // Options 1 and 2 share the poster bitmap with types 0 and 1, 3 saves and shares
                // to QQ, and 4 only saves; any other position does nothing.
                if (position == 1) {
                    shareBitmap(0);

                } else if (position == 2) {
                    shareBitmap(1);

                } else if (position == 3) {
                    saveAndShareToQQ();
                } else if (position == 4) {
                    savePosterToGallery();
                }
            }
        }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    @Override
    public void initView() {
        setBarVisible(false);

        binding.setClickListener(this);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                binding.imageFilterView.getLayoutParams();
        // The bar is hidden, so the top image is pushed down by the status bar height.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        binding.imageFilterView.setLayoutParams(layoutParams);

        headerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_poster_detail_header, null, false);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                headerBinding.imageThree.getLayoutParams();

        params.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_36dp));

        headerBinding.imageThree.setLayoutParams(params);


        commentAdapter = new CommentListAdapter(new ArrayList<>());


        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentList.setAdapter(commentAdapter);

        headerBinding.setClickListener(this);
        // The header scrolls with the comments as the adapter's header view; its posterCard is the
        // view captured for sharing and saving.
        commentAdapter.addHeaderView(headerBinding.getRoot());

        headerBinding.coverImage.setCornerRadii(getResources().getDimension(R.dimen.len_24dp),
                getResources().getDimension(R.dimen.len_24dp),
                getResources().getDimension(R.dimen.len_12dp),
                getResources().getDimension(R.dimen.len_12dp));

        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request so it names the next page; showComments lowers
                // it again if the load fails.
                page++;
                viewModel.loadComments(storyId, page, pageSize);
            }
        });

        // 观察数据变化
        viewModel.getStoryDetail().observe(this, StoryDetailEntity -> bindDetail(StoryDetailEntity));
        viewModel.getComments().observe(this, commentSubLists -> showComments(commentSubLists));
        viewModel.getResultCode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only code 1 restarts the comments from page 1, which showComments then installs
                // with setList.
                if (integer != null && integer == 1) {
                    page = 1;
                    viewModel.loadComments(storyId, page, pageSize);
                }
            }
        });
        viewModel.getCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Dismissed first so the loading dialog closes even for a null count; a non-null
                // count reloads the detail, which runs bindDetail again.
                dismissLoadingDialog();
                if (integer != null) {
                    viewModel.loadStoryDetail(storyId);
                    if (flowerPopup != null && flowerPopup.isShowing()) {
                        flowerPopup.sendFlowers(integer);
                    }
                }
            }
        });

        viewModel.getStateText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any non-empty state text opens the task list; null or empty text is ignored.
                if (!TextUtils.isEmpty(s)) {
                    showTaskList();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Save, share, flower and comment wait for storyDetail, so taps before the first bind do
        // nothing; back, complaint and help work at once.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_save_poster) {
            if (this.storyDetail != null) {
                // Saves the cover image by its URL, not the captured poster that the share popup's
                // save option writes.
                FileUtils.saveImage(this, this.storyDetail.getTop_cover());
            }
        } else if (view.getId() == R.id.iv_share_poster) {
            if (this.storyDetail != null) {
                showSharePopup();
            }

        } else if (view.getId() == R.id.tv_poster_flower) {
            if (this.storyDetail != null) {
                showFlowerPopup();
            }
        } else if (view.getId() == R.id.tv_comment) {
            if (this.storyDetail != null) {
                showCommentPopup();
            }
        } else if (view.getId() == R.id.ll_complain) {
            openComplain();

        } else if (view.getId() == R.id.ic_help) {
            showTaskList();

        }
    }

    private Bitmap captureHeaderBitmap() {
        View view = headerBinding.posterCard;
        return captureViewBitmap(view);
    }

    @Override
    public void initData() {
        // page is still 1 here, so the first result reaches setList; the returned LiveData is also
        // observed with showComments.
        viewModel.loadStoryDetail(storyId);
        viewModel.loadComments(storyId, this.page, this.pageSize).observe(this, commentSubLists -> showComments(commentSubLists));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_poster_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns null when the view gives no cache bitmap, for example when it has no size, and
     * callers pass that result on to FileUtils.saveBitmap as is.
     */
    public Bitmap captureViewBitmap(View view) {
        // 开启绘图缓存
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // 获取缓存bitmap
        Bitmap cacheBitmap = view.getDrawingCache();
        Bitmap bitmap = null;

        if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
            // 创建副本防止缓存回收
            bitmap = Bitmap.createBitmap(cacheBitmap);
        }

        // 销毁缓存并关闭绘图缓存
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);

        return bitmap;
    }

    private void placeholder() {
    }

    private void openComplain() {
        Intent intent = new Intent(this, ComplainReasonActivity.class);
        // The "article_id" key is the one ComplainReasonActivity reads.
        intent.putExtra("article_id", storyId);
        startActivity(intent);
    }
}
