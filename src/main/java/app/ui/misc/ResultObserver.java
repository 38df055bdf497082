/*
 * A single androidx.lifecycle Observer serves five screens; the constructor fixes the target and
 * the mode, and onChanged casts both the target and the emitted value by mode. Mode 0 hands a
 * decoded ZXing Result to the scanner object, modes 1 and 2 apply one page of point or invite
 * records to a paginated adapter, mode 3 fills the settings screen from user info, and mode 4
 * loads a question set and starts its timer. For the paged modes a null value means a failed load
 * and steps the page number back; the other modes ignore null.
 */
package app.ui.misc;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.zxing.Result;
import app.binding.AvatarListBinding;
import app.binding.ListBinding;
import app.binding.ProfileMenuBinding;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.NewInviteRecordEntity;
import com.rennotix.yuanmeng.journey.entity.PointRecordEntity;
import com.rennotix.yuanmeng.journey.entity.QuestionEntity;
import com.rennotix.yuanmeng.journey.entity.UserInfoEntity;
import com.rennotix.yuanmeng.journey.module.home.mine.IntegralDetailsActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.MyInviteActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.SettingsActivity;
import com.rennotix.yuanmeng.journey.module.home.question.AnswerQuestionActivity;

import com.rennotix.common.utils.ImageLoader;
import feedback.ScanFeedback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.PrintStream;

public final class ResultObserver implements Observer {

    /**
     * Held as Object and cast back in onChanged; each constructor pairs its own target type with
     * its mode, which is what keeps the cast valid.
     */
    public final Object target;

    public final int mode;

    public ResultObserver(com.king.zxing.b_2 target) {
        this.target = target;
        this.mode = 0;
    }


    public ResultObserver(IntegralDetailsActivity target) {
        this.target = target;
        this.mode = 1;
    }

    public ResultObserver(MyInviteActivity target) {
        this.target = target;
        this.mode = 2;
    }

    public ResultObserver(SettingsActivity target) {
        this.target = target;
        this.mode = 3;
    }

    public ResultObserver(AnswerQuestionActivity target) {
        this.target = target;
        this.mode = 4;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value's type must match the mode, since a mismatch throws ClassCastException
        // at the cast.
        switch (this.mode) {
            case 0:
                com.king.zxing.b_2 scanManager = (com.king.zxing.b_2) this.target;
                Result result = (Result) obj;
                if (result != null) {
                    // Locking scanManager makes the test and the setting of j one step, so two
                    // results arriving together cannot both pass. Once j is true, further results
                    // return early, and none pass while i is false.
                    synchronized (scanManager) {
                        if (scanManager.j || !scanManager.i) {
                            return;
                        }
                        scanManager.j = true;
                        ScanFeedback feedback = scanManager.m;
                        if (feedback != null) {
                            synchronized (feedback) {
                            }
                        }
                        // b(result) runs while the lock on scanManager is still held.
                        scanManager.b(result);
                    }
                } else {
                    com.king.zxing.a_2.a_3 listener = scanManager.l;
                }
                break;
            case 1:
                IntegralDetailsActivity integralActivity = (IntegralDetailsActivity) this.target;
                PointRecordEntity.PointRecord pointRecord = (PointRecordEntity.PointRecord) obj;
                if (pointRecord == null) {
                    // Decrements the field and then clamps it: a failure on page 3 leaves 2, and a
                    // failure on page 1 stays at 1, never 0.
                    integralActivity.pageNumber = Math.max(1, --integralActivity.pageNumber);
                    integralActivity.pointsAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    integralActivity.chatId = pointRecord.getChat_id();
                    // parseDouble throws NumberFormatException on text that is not a number and
                    // NullPointerException on a null score.
                    integralActivity.totalPoints = Double.parseDouble(pointRecord.getMy_score());
                    // A short page ends paging. With pageSize 10, a page of 7 calls loadMoreEnd; a
                    // page of exactly 10 calls loadMoreComplete, so one more load follows, and it
                    // may come back empty.
                    if (pointRecord.getList().size() < integralActivity.pageSize) {
                        integralActivity.pointsAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        integralActivity.pointsAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    integralActivity.binding.footerView.setText("历史积分：" + pointRecord.getTotal_integral());
                    integralActivity.binding.emptyView.setText("当前积分：" + pointRecord.getMy_score());
                    // Page 1 replaces the whole list, so a refresh drops older rows; later pages
                    // append.
                    if (integralActivity.pageNumber == 1) {
                        integralActivity.pointsAdapter.setList(pointRecord.getList());
                    } else {
                        integralActivity.pointsAdapter.addData(pointRecord.getList());
                    }
                    // The empty view shows only when the first page itself is empty, not when a
                    // later page is.
                    if (integralActivity.pageNumber == 1 && pointRecord.getList().size() == 0) {
                        BaseQuickAdapter adapter = integralActivity.pointsAdapter;
                        // Inflated once and cached on the activity, so later empty first pages
                        // reuse the same view and text.
                        if (integralActivity.contentView == null) {
                            integralActivity.contentView = LayoutInflater.from(integralActivity).inflate(R.layout.layout_loadsir_empty, null);
                            TextView emptyView = integralActivity.contentView.findViewById(R.id.iv_img);
                            emptyView.setText("暂无记录～");
                        }
                        adapter.setEmptyView(integralActivity.contentView);
                    }
                }
                break;
            case 2:
                MyInviteActivity inviteActivity = (MyInviteActivity) this.target;
                NewInviteRecordEntity.NewInviteRecord newInviteRecord = (NewInviteRecordEntity.NewInviteRecord) obj;
                if (newInviteRecord == null) {
                    // Same step-back rule as the points list: never below page 1.
                    inviteActivity.pageNumber = Math.max(1, --inviteActivity.pageNumber);
                    inviteActivity.inviteAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    // Same end-of-paging rule as the points list, against this activity's own
                    // pageSize.
                    if (newInviteRecord.getList().size() < inviteActivity.pageSize) {
                        inviteActivity.inviteAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        inviteActivity.inviteAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    inviteActivity.binding.infoText.setText(newInviteRecord.getNickname());
                    inviteActivity.binding.nameText.setText("我的总邀请人数：" + newInviteRecord.getInvite_num());
                    ImageLoader.loadImage(inviteActivity, newInviteRecord.getAvatar(), inviteActivity.binding.avatarImage);
                    if (inviteActivity.pageNumber == 1) {
                        inviteActivity.inviteAdapter.setList(newInviteRecord.getList());
                    } else {
                        inviteActivity.inviteAdapter.addData(newInviteRecord.getList());
                    }
                    // Same empty-first-page handling as the points list, with its own cached view
                    // and text.
                    if (inviteActivity.pageNumber == 1 && newInviteRecord.getList().size() == 0) {
                        BaseQuickAdapter adapter = inviteActivity.inviteAdapter;
                        if (inviteActivity.emptyView == null) {
                            inviteActivity.emptyView = LayoutInflater.from(inviteActivity).inflate(R.layout.layout_loadsir_empty, null);
                            TextView emptyView = inviteActivity.emptyView.findViewById(R.id.iv_img);
                            emptyView.setText("快去邀请吧～");
                        }
                        adapter.setEmptyView(inviteActivity.emptyView);
                    }
                }
                break;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                UserInfoEntity.UserInfo userInfo = (UserInfoEntity.UserInfo) obj;
                // A null value leaves every earlier field and view unchanged.
                if (userInfo != null) {
                    settingsActivity.userInfo = userInfo;
                    settingsActivity.chatId = userInfo.getChat_id();
                    settingsActivity.province = settingsActivity.userInfo.getProvince();
                    ImageLoader.loadImage(settingsActivity, userInfo.getAvatar(), settingsActivity.binding.avatarView);
                    settingsActivity.binding.hintView.setText(userInfo.getName());
                    settingsActivity.binding.subtitleView.setText(userInfo.getChat_id());
                    // Country and province are joined with a full-width comma, and a null part
                    // prints as "null" by Java string concatenation.
                    settingsActivity.binding.valueView.setText(userInfo.getCountry() + "，" + userInfo.getProvince());
                    settingsActivity.binding.footerView.setText(userInfo.getMobile());
                    // TextUtils.isEmpty is true for both null and "", so an account with no chat
                    // id shows 未绑定 in subtitleView instead of the id set above.
                    boolean empty = TextUtils.isEmpty(settingsActivity.chatId);
                    TextView chatIdTextView = settingsActivity.binding.subtitleView;
                    String str = "未绑定";
                    if (!empty) {
                        str = userInfo.getChat_id();
                    }
                    chatIdTextView.setText(str);
                }
                break;
            case 4:
                AnswerQuestionActivity answerActivity = (AnswerQuestionActivity) this.target;
                QuestionEntity.Question question = (QuestionEntity.Question) obj;
                if (question != null) {
                    // The list, retry count and display are set before the timer starts, so the
                    // first question shows as timing begins.
                    answerActivity.questions = question.getList();
                    answerActivity.retryCount = question.getAgain_count();
                    answerActivity.showQuestion();
                    answerActivity.viewModel.startTimer();
                    // Appends each id followed by a comma; questionIds is not cleared first, so a
                    // second emission adds to the ids already there.
                    for (int index = 0; index < question.getList().size(); index++) {
                        answerActivity.questionIds.append(question.getList().get(index).getId() + ",");
                        PrintStream printStream = System.out;
                        printStream.println((index + 1) + ":" + question.getList().get(index).getRight_choose());
                    }
                    // Drops the trailing comma, so ids 5, 8 and 13 become "5,8,13". The length
                    // check avoids deleteCharAt(-1) on an empty builder, which would throw
                    // StringIndexOutOfBoundsException.
                    if (answerActivity.questionIds.length() > 0) {
                        StringBuilder stringBuilder = answerActivity.questionIds;
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                }
                break;
        }
    }
}
