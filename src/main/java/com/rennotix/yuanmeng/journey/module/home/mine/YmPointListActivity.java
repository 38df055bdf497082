/*
 * Shows the user's dream-point balance and a paged list of point records, and lets a user with a
 * bound chat id and at least 10 points start an upload. The view model serves both the records and
 * the user info as observable data: initData asks for the first page and the user info, load-more
 * asks for the next page, and every response goes through showRecords. The page field is shared
 * state: it holds the last page requested, and showRecords reads it to decide whether to replace
 * or append the list. A finished upload resets page to 1 and reloads, so the list is rebuilt from
 * the start.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityYmPointListBinding;
import com.rennotix.yuanmeng.journey.entity.UserInfoEntity;
import com.rennotix.yuanmeng.journey.entity.YmRecordListEntity;
import com.rennotix.yuanmeng.journey.event.GoToMainEvent;
import com.rennotix.yuanmeng.journey.module.home.mine.adapter.YmPointRecordAdapter;
import com.rennotix.yuanmeng.journey.module.home.mine.vm.MineViewModel;
import com.rennotix.yuanmeng.journey.popup.BindChatIdPopup;
import com.rennotix.yuanmeng.journey.popup.ProgressPopup;
import com.rennotix.yuanmeng.journey.widget.RecordEmptyCallback;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/ym/point/list")
public class YmPointListActivity extends BaseActivity<MineViewModel, ActivityYmPointListBinding> implements View.OnClickListener {

    /**
     * Page number last passed to loadRecords; it starts at 1 and goes up before each load-more
     * request.
     */
    private static final String TAG = "YmPointListActivity";
    private YmPointRecordAdapter adapter;
    private UserInfoEntity.UserInfo userInfo;
    private int page = 1;
    private int pageSize = 20;
    /**
     * Backing list handed to the record adapter; after that the adapter changes it through setList
     * and addData.
     */
    private List<YmRecordListEntity.YmRecordList> records = new ArrayList<>();
    /**
     * Toast text for a submit when the balance is under 10 or can't be read as a number.
     */
    private String insufficientPointsTip = "您的圆梦点不足10当前不可回传数据库，请继续积累个人圆梦点";

    @Override
    public int getLoadServiceViewId() {
        return R.id.ll_content;
    }
    
    @Override
    public void initData() {
        viewModel.loadRecords(page, pageSize);
        viewModel.loadUserInfo();
    }
    
    @Override
    public void initView() {
        setBarVisible(false);
        binding.setClickHandler(this);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.backButton.getLayoutParams();
        // Puts the back button below the status bar: its top margin is the status bar height plus
        // the len_5dp dimension, cut down to whole pixels.
        params.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_5dp));
        binding.backButton.setLayoutParams(params);

        binding.recordList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YmPointRecordAdapter(records);
        binding.recordList.setAdapter(adapter);

        binding.setClickHandler(this);

        // Pre-increment, so page already holds the new number when the response reaches
        // showRecords and the records are appended rather than replacing the list.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadRecords(++page, pageSize);
            }
        });

        viewModel.getUserInfo().observe(this, new Observer<UserInfoEntity.UserInfo>() {
            @Override
            public void onChanged(UserInfoEntity.UserInfo userInfo) {
                // A null user info is ignored, so the last good one stays in use for the submit
                // checks.
                if (userInfo != null) {
                    YmPointListActivity.this.userInfo = userInfo;
                }
            }
        });

        viewModel.getRecordList().observe(this, ymRecordListEntity -> {
            showRecords(ymRecordListEntity);
        });
    }

    /**
     * A null response means the load failed and shows the error state. Otherwise it updates the
     * balance header and then merges the page into the list, choosing from the current page value
     * and the size of the returned data.
     */
    private void showRecords(YmRecordListEntity ymRecordListEntity) {
        if (ymRecordListEntity == null) {
            showError();
            return;
        }

        showSuccess();
        // The back layout shows only when dream_type is 0.
        if (ymRecordListEntity.getDream_type() == 0) {
            binding.backLayout.setVisibility(View.VISIBLE);
        } else {
            binding.backLayout.setVisibility(View.GONE);
        }
        binding.pointText.setText(ymRecordListEntity.getDream_coin());
        binding.totalPointText.setText(ymRecordListEntity.getDream_all());

        // Only the first page can show the empty screen; on later pages an empty result just ends
        // loading.
        if (page == 1 && (ymRecordListEntity.getData() == null || ymRecordListEntity.getData().size() == 0)) {
            adapter.setList(null);
            getLoadService().showCallback(RecordEmptyCallback.class);
            return;
        }
        // No data on a later page ends paging and marks the item already last in the list.
        if (ymRecordListEntity.getData() == null) {
            adapter.getLoadMoreModule().loadMoreEnd();
            adapter.setSelectedPosition(adapter.getData().size() - 1);
            return;
        }
        if (ymRecordListEntity.getData().size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
            // Last page: mark the final item of the whole list
            adapter.setSelectedPosition((page == 1 ? 0 : adapter.getData().size()) + ymRecordListEntity.getData().size() - 1);
        } else {
            // A full page may have more after it, so paging stays open and no row is marked.
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.setSelectedPosition(-1);
        }
        if (page == 1) {
            adapter.setList(ymRecordListEntity.getData());
        } else {
            adapter.addData(ymRecordListEntity.getData());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ym_point_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
         if (v.getId() == R.id.tv_submit_point) {
            // Without user info the tap only asks for it; the user has to tap again once it has
            // arrived.
            if (userInfo == null) {
                viewModel.loadUserInfo();
                return;
            }

            if (TextUtils.isEmpty(userInfo.getChat_id())) {
                new BindChatIdPopup(this, new BindChatIdPopup.ChatIdBindListener() {
                    @Override
                    public void onConfirm() {
                        userInfo.setChat_id("test");
                    }
                }).setPopupGravity(Gravity.CENTER).showPopupWindow();
            } else {

                try {
                    // The balance comes as a string: "9" shows the tip and "12" goes on. A null or
                    // non-numeric value throws and shows the same tip.
                    if (Integer.parseInt(userInfo.getDream_coin()) < 10) {
                        ToastUtils.show(insufficientPointsTip);
                        return;
                    }
                } catch (Exception e) {
                    ToastUtils.show(insufficientPointsTip);
                    e.printStackTrace();
                    return;
                }

                ProgressPopup progressPopup = new ProgressPopup(this, 1, new ProgressPopup.ProgressListener() {
                    @Override
                    public void onComplete() {
                        // After the upload, loading restarts from page 1 so the list is replaced
                        // with fresh records.
                        page = 1;
                        viewModel.loadRecords(page, pageSize);
                    }
                });
                // The progress popup can't be closed by tapping outside it or pressing back, so
                // onComplete is the way out.
                progressPopup.setOutSideDismiss(false);
                progressPopup.setBackPressEnable(false);
                progressPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
            }
        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.ll_tip) {
            // Posts the event first and then closes this screen.
            EventBus.getDefault().post(new GoToMainEvent(0));
            finish();
        }
    }
}
