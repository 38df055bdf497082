/*
 * Shows the answer-competition ranking: a list of ranked users, a header for the current user's
 * own place, and buttons to share, join a match or go back. initData calls fetchRank on the view
 * model. Its rank LiveData is observed in initView and drives showCompetitionData, which switches
 * the LoadSir states on the list, stores the share data, finds the current user's position in the
 * list and fills the header through bindRankItem. Sharing opens a bottom popup that sends one
 * choice to the QQ SDK and the others to ShareUtils.
 */
package com.rennotix.yuanmeng.journey.module.home.question.competition;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.loadsir.EmptyCallback;
import com.rennotix.common.loadsir.ErrorCallback;
import com.rennotix.common.loadsir.LoadingCallback;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.databinding.ActivityAnswerCompetitionRankBinding;
import com.rennotix.yuanmeng.journey.entity.CompetitionRankEntity;
import com.rennotix.yuanmeng.journey.module.home.question.competition.adapter.CompetitionRankAdapter;
import com.rennotix.yuanmeng.journey.module.home.question.vm.AnswerCompetitionViewModel;
import com.rennotix.yuanmeng.journey.popup.ShareDialogPopup;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

@Route(path = "/answer/competition/rank")
public class CompetitionRankActivity extends BaseActivity<AnswerCompetitionViewModel, ActivityAnswerCompetitionRankBinding> implements View.OnClickListener {
    /**
     * Wraps rvRank with LoadSir so the list area can switch between loading, error, empty and
     * content views.
     */
    private LoadService loadService2;
    private CompetitionRankAdapter adapter;
    /**
     * Null until the first non-null rank data arrives; the share popup does nothing while it is
     * null.
     */
    private CompetitionRankEntity.ShareData shareData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_answer_competition_rank;
    }

    @Override
    public void initView() {
        setBarVisible(false);
        binding.setClickListener(this);
        // The bar is hidden, so the avatar's top margin is set to the status bar height plus 10dp
        // to keep it clear of the status bar area.
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) binding.ivAvatar.getLayoutParams();
        linearParams.topMargin =  (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
        binding.ivAvatar.setLayoutParams(linearParams);
        binding.setClickListener(this);
        binding.rvRank.setLayoutManager(new LinearLayoutManager(this));
        // Runs when the user taps a LoadSir state view; it shows the loading view first and then
        // fetches the ranking again, so the observer below replaces the loading view.
        loadService2 = LoadSir.getDefault().register(binding.rvRank, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService2.showCallback(LoadingCallback.class);
                viewModel.fetchRank();
            }
        });
        adapter = new CompetitionRankAdapter(new ArrayList<>());
        binding.rvRank.setAdapter(adapter);

        // Every new rank value goes to showCompetitionData, which treats null as an error.
        viewModel.getRank().observe(this, this::showCompetitionData);
    }

    private void showCompetitionData(CompetitionRankEntity.CompetitionData data) {
        // null is the failure signal: the error view is shown and the header keeps whatever it
        // showed before.
        if (data == null) {
            loadService2.showCallback(ErrorCallback.class);
            return;
        }
        loadService2.showSuccess();
        shareData = data.getShareData();
        // 10000 is the place used when the user is not found in the list; it is above 200, so
        // bindRankItem shows the not-ranked label. For example, if the user's id matches the third
        // entry, i is 2 and rank becomes 3.
        int rank = 10000;
        for (int i = 0; i < data.getList().size(); i++) {
            // Matches on user id, and the break keeps the first match.
            if (data.getList().get(i).getUser_id().equals(data.getUser_info().getUser_id())) {
                rank = i+1;
                break;
            }
        }
        // The header is filled even when the list is empty; in that case rank stays 10000.
        bindRankItem(data.getUser_info(), rank);
        if (data.getList().size() == 0) {
            // Sets this screen's text and image on the EmptyCallback view before it is shown.
            loadService2.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    ((TextView) view.findViewById(R.id.tv_empty)).setText("暂无记录~");
                    ((ImageView) view.findViewById(R.id.iv_empty)).setBackgroundResource(R.mipmap.bg_empty_img);
                }
            });
            loadService2.showCallback(EmptyCallback.class);
        } else {
            // The adapter receives rows only when the list is non-empty.
            adapter.setList(data.getList());
        }
    }

    @Override
    public void initData() {
        viewModel.fetchRank();
    }

    @Override
    public void onClick(View v) {
        // Each branch returns, so a click runs only one action; tv_join opens the match screen by
        // its route path.
        if (v.getId() == R.id.tv_invite) {
            showShareDialog();
            return;
        }
        if (v.getId() == R.id.tv_join) {
            ARouter.getInstance().build("/answer/competition/match").navigation();
            return;
        }
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    /**
     * Fills the header from the current user's item and a 1-based position. Positions 1 to 3 get
     * medal-style backgrounds, 4 to 200 show the number, and anything larger shows the not-ranked
     * text.
     */
    private void bindRankItem(CompetitionRankEntity.CompetitionRank item, int position) {
        String phone = item.getName();
        // A null or empty name becomes "", so the length check and substring below never see null.
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        }
        // Only the last two characters go into the small left label: a name of 13812345678 shows
        // 78. A name of one character, or an empty one, is shown whole.
        if (phone.length() > 1) {
            String shortName = phone.substring(phone.length() - 2);
            binding.tvNameLeft.setText(shortName);
        } else {
            binding.tvNameLeft.setText(phone);
        }
        binding.tvName.setText(phone);
        binding.tvRankName.setText(item.getLevel_name());
        binding.tvScoreNumber.setText(item.getLevel_count());
        // tvRank and ivSecond are hidden first, and each branch shows only what it needs.
        binding.tvRank.setVisibility(View.INVISIBLE);
        binding.tvTips.setText("预计奖励"+item.getLevel_score()+"积分");
        binding.ivSecond.setVisibility(View.INVISIBLE);
        // For ranks 1 to 3, ivFirst gets that rank's gradient and ivSecond that rank's icon, while
        // tvRank stays invisible.
        if (position == 1) {
            binding.ivFirst.setVisibility(View.VISIBLE);
            binding.ivFirst.setBackgroundResource(R.drawable.gradient_competition_rank1);
            binding.ivSecond.setVisibility(View.VISIBLE);
            binding.ivSecond.setBackgroundResource(R.mipmap.ic_competition_rank1);
        } else if (position == 2) {
            binding.ivFirst.setVisibility(View.VISIBLE);
            binding.ivFirst.setBackgroundResource(R.drawable.gradient_competition_rank2);
            binding.ivSecond.setVisibility(View.VISIBLE);
            binding.ivSecond.setBackgroundResource(R.mipmap.ic_competition_rank2);
        } else if (position == 3) {
            binding.ivFirst.setVisibility(View.VISIBLE);
            binding.ivFirst.setBackgroundResource(R.drawable.gradient_competition_rank3);
            binding.ivSecond.setVisibility(View.VISIBLE);
            binding.ivSecond.setBackgroundResource(R.mipmap.ic_competition_rank3);
        } else if (position <= 200) {
            // Ranks 4 to 200 show the number in grey using the DIN typeface.
            binding.tvRank.setTypeface(BaseApplication.instance.getDinNormalTypeface());
            binding.tvRank.setText(position+"");
            binding.tvRank.setTextColor(0xff999999);
            // getDimension returns pixels, so the size has to be set with COMPLEX_UNIT_PX rather
            // than the default sp.
            binding.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_16));
            binding.tvRank.setVisibility(View.VISIBLE);
        } else {
            // Reached for any position above 200, including the 10000 default for a user not found
            // in the list.
            binding.tvRank.setText("未上榜");
            binding.tvRank.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Index 3 is routed to shareToQq; every other index is passed to ShareUtils.shareWebPage with
     * the stored link, title and text.
     */
    private void showShareDialog() {
        new ShareDialogPopup(this, new ShareDialogPopup.OnShareItemClickListener() {
            @Override
            public void onShareSelected(int index) {
                // Ignores choices made before any rank data with share data has arrived.
                if (shareData == null) {
                    return;
                }
                if (index == 3) {
                    shareToQq(shareData.getShare_text());
                } else {
                    ShareUtils.shareWebPage(shareData.getShare_link(), shareData.getShare_title(), shareData.getShare_text(), index);
                }
            }
        }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    /**
     * Does nothing when the application's tencent instance is null. Otherwise it builds a
     * default-type QQ share with title, summary, target link, cover image and app name, then shows
     * a toast on completion; the error, cancel and warning callbacks do nothing.
     */
    private void shareToQq(String intro) {
        if (BaseApplication.instance.tencent != null) {
            Bundle params = new Bundle();
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString(QQShare.SHARE_TO_QQ_TITLE, shareData.getShare_title());
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, intro);
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareData.getShare_link());
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareData.getShare_cover());
            params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));
            BaseApplication.instance.tencent.shareToQQ(this, params, new IUiListener() {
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
}
