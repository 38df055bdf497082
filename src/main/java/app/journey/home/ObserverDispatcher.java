/*
 * One LiveData observer class shared by six target classes. The constructor overload chosen by the
 * target's type fixes the branch code. onChanged then casts both the target and the emitted value
 * to the types that branch expects, so each dispatcher must only observe values of its screen's
 * entity type. A null value counts as a failed or empty result: the ranking and team branches step
 * their page counter back and report a load-more failure, and the other branches skip their
 * updates, though the walk-map branch still closes its loading dialog. The paging branches read
 * the fragment's own page counter to decide whether to replace or append list data.
 */
package app.journey.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ProfileBinding;
import app.binding.ViewPagerTabsBinding;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.FinishTreasureEntity;
import com.rennotix.yuanmeng.journey.entity.MyHonorEntity;
import com.rennotix.yuanmeng.journey.entity.MyTeamEntity;
import com.rennotix.yuanmeng.journey.entity.QuestionHomeRecordEntity;
import com.rennotix.yuanmeng.journey.entity.RankListEntity;
import com.rennotix.yuanmeng.journey.entity.UserInfoEntity;
import com.rennotix.yuanmeng.journey.module.home.index.RankActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.MyJourneyHonorActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;
import com.rennotix.yuanmeng.journey.module.home.question.QuestionFragment;

import app.journey.HonorItemClickListener;
import app.journey.MineFragment;
import app.journey.MyTeamFragment;

import com.rennotix.yuanmeng.journey.module.home.mine.adapter.MyHonorAdapter;
import toast.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.common.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Observer 回调统一分发器。
 * 根据不同的 type，把 Observer 回调转发到对应 Fragment/Activity。
 */
public final class ObserverDispatcher implements Observer {

    /**
     * Selects the branch in onChanged. Each constructor fixes it to match its target's class,
     * which keeps the casts there valid: 0 WalkMapFragment, 1 RankListFragment, 2 MineFragment, 3
     * MyJourneyHonorActivity, 4 MyTeamFragment, 5 QuestionFragment's records (handled by default).
     */
    public final int type;
    /**
     * Held as Object so that one field serves all six target classes. Only the constructors below
     * set it, and each pairs it with the matching type code.
     */
    public final Object target;

    /**
     * There is no Object overload, so a caller must pass a reference whose static type is one of
     * these six classes. The overload picked at compile time decides the branch.
     */
    public ObserverDispatcher(MyJourneyHonorActivity target) {
        this.type = 3;
        this.target = target;
    }

    public ObserverDispatcher(WalkMapFragment target) {
        this.type = 0;
        this.target = target;
    }

    public ObserverDispatcher(RankListFragment target) {
        this.type = 1;
        this.target = target;
    }

    public ObserverDispatcher(MyTeamFragment target) {
        this.type = 4;
        this.target = target;
    }

    public ObserverDispatcher(MineFragment target) {
        this.type = 2;
        this.target = target;
    }

    public ObserverDispatcher(QuestionFragment target) {
        this.type = 5;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                WalkMapFragment fragment = (WalkMapFragment) target;
                FinishTreasureEntity.FinishTreasure treasure = (FinishTreasureEntity.FinishTreasure) value;
                // This runs before the null check, so the loading dialog closes whether or not a
                // treasure came back.
                fragment.dismissLoading();
                if (treasure != null) {
                    // The toast text includes the points taken from the result's integral.
                    ToastUtils.show("领取" + treasure.getIntegral() + "积分");
                    // GONE, so the button also stops taking up space once the reward is claimed.
                    fragment.receiveButton.setVisibility(View.GONE);
                }
                break;
            case 1:
                RankListFragment rankListFragment = (RankListFragment) target;
                RankListEntity rank = (RankListEntity) value;
                // Throws NullPointerException before any view is touched if the dispatcher was
                // built with a null fragment.
                Objects.requireNonNull(rankListFragment);
                if (rank == null) {
                    // A null result counts as a failed page. pageIndex drops by one but never
                    // below 1 (3 becomes 2, 1 stays 1), and the adapter's load-more footer
                    // switches to its failure state.
                    rankListFragment.pageIndex = Math.max(1, rankListFragment.pageIndex - 1);
                    rankListFragment.adapter.getLoadMoreModule().loadMoreFail();
                } else {
                    // A page shorter than pageSize counts as the last one and ends load-more,
                    // while a full page keeps it open. With pageSize 20, 12 rows end paging, but
                    // exactly 20 rows leave it open, so one more request may come back with fewer
                    // rows or none.
                    if (rank.getData().size() < rankListFragment.pageSize) {
                        rankListFragment.adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        rankListFragment.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Only types 1, 2 and 3 set the title. Any other rankType leaves the previous
                    // title text in place.
                    if ("1".equals(rankListFragment.rankType)) {
                        rankListFragment.titleView.setText("我的省份排名：" + rank.getMy_rank());
                    } else if ("2".equals(rankListFragment.rankType)) {
                        rankListFragment.titleView.setText("我的个人排名：" + rank.getMy_rank());
                    } else if ("3".equals(rankListFragment.rankType)) {
                        rankListFragment.titleView.setText("我的战队排名：" + rank.getMy_rank());
                    }
                    // The first three entries fill the podium slots. Avatars load only for types
                    // "2" and "3". Other types hide the avatar but keep its space (INVISIBLE).
                    // Names and scores are written only on page 1, so later pages
                    // never overwrite the podium.
                    if (rank.getData().size() > 0) {
                        if ("2".equals(rankListFragment.rankType) || "3".equals(rankListFragment.rankType)) {
                            if (rankListFragment.pageIndex == 1) {
                                ImageLoader.loadImage(rankListFragment.getActivity(), rank.getData().get(0).getAvatar(), rankListFragment.firstAvatar);
                            }
                        } else {
                            rankListFragment.firstAvatar.setVisibility(View.INVISIBLE);
                        }
                        if (rankListFragment.pageIndex == 1) {
                            rankListFragment.firstName.setText(rank.getData().get(0).getName());
                            rankListFragment.firstScore.setText(rank.getData().get(0).getTotal_milage() + "里");
                        }
                    }
                    if (rank.getData().size() > 1) {
                        if ("2".equals(rankListFragment.rankType) || "3".equals(rankListFragment.rankType)) {
                            if (rankListFragment.pageIndex == 1) {
                                ImageLoader.loadImage(rankListFragment.getActivity(), rank.getData().get(1).getAvatar(), rankListFragment.secondAvatar);
                            }
                        } else {
                            rankListFragment.secondAvatar.setVisibility(View.INVISIBLE);
                        }
                        if (rankListFragment.pageIndex == 1) {
                            rankListFragment.secondName.setText(rank.getData().get(1).getName());
                            rankListFragment.secondScore.setText(rank.getData().get(1).getTotal_milage() + "里");
                        }
                    }
                    if (rank.getData().size() > 2) {
                        if ("2".equals(rankListFragment.rankType) || "3".equals(rankListFragment.rankType)) {
                            if (rankListFragment.pageIndex == 1) {
                                ImageLoader.loadImage(rankListFragment.getActivity(), rank.getData().get(2).getAvatar(), rankListFragment.thirdAvatar);
                            }
                        } else {
                            rankListFragment.thirdAvatar.setVisibility(View.INVISIBLE);
                        }
                        if (rankListFragment.pageIndex == 1) {
                            rankListFragment.thirdName.setText(rank.getData().get(2).getName());
                            rankListFragment.thirdScore.setText(rank.getData().get(2).getTotal_milage() + "里");
                        }
                    }
                    // The host activity must be a RankActivity, or this cast throws. If the
                    // fragment is detached, getActivity returns null and the header call below
                    // throws NullPointerException.
                    RankActivity rankActivity = (RankActivity) rankListFragment.getActivity();
                    // rankDate is refreshed from every non-null page, but rankRegion is replaced
                    // only for type 2. For other types the header gets whatever value the field
                    // already held.
                    rankListFragment.rankDate = rank.getToday_frist();
                    if ("2".equals(rankListFragment.rankType)) {
                        rankListFragment.rankRegion = rank.getFrist_milage();
                    }
                    rankActivity.updateHeaderText(rankListFragment.rankDate, rankListFragment.rankRegion);
                    // On page 1 the first three rows already sit on the podium, so the list gets
                    // rows from index 3 on. For example, 20 rows give 17 list items, and 3 or
                    // fewer rows give an empty list that clears earlier contents. Later pages are
                    // appended whole, because the podium is filled only from page 1.
                    if (rankListFragment.pageIndex == 1) {
                        ArrayList arrayList = new ArrayList();
                        for (int j = 3; j < rank.getData().size(); j++) {
                            arrayList.add(rank.getData().get(j));
                        }
                        rankListFragment.adapter.setList(arrayList);
                    } else {
                        rankListFragment.adapter.addData(rank.getData());
                    }
                }
                break;
            case 2:
                MineFragment mineFragment = (MineFragment) target;
                UserInfoEntity.UserInfo userInfo = (UserInfoEntity.UserInfo) value;
                Objects.requireNonNull(mineFragment);
                if (userInfo != null) {
                    // Stored first because the grade image and work-time lines below read these
                    // fields back through mineFragment.userInfo, not through the local variable.
                    mineFragment.userInfo = userInfo;
                    ImageLoader.loadImage(mineFragment.getActivity(), userInfo.getAvatar(), mineFragment.avatarView);
                    mineFragment.nameView.setText(userInfo.getName());
                    // Country and province are joined with a full-width comma.
                    mineFragment.idView.setText(userInfo.getCountry() + "，" + userInfo.getProvince());
                    mineFragment.levelView.setText("我的积分：" + userInfo.getIntegral());
                    // Both lookups are cast to TextView, so these ids must be TextViews in the
                    // layout. They receive the mileage-to-score ratio and the exchangeable
                    // mileage.
                    TextView textView = (TextView) mineFragment.findView(R.id.ic_friends_corner);
                    TextView textView2 = (TextView) mineFragment.findView(R.id.fragment_walking_bottom);
                    textView.setText("当前里程兑换积分：1:" + userInfo.getMileage_to_score());
                    textView2.setText("当前可兑换里程：" + userInfo.getMilage() + "里");
                    mineFragment.setText(R.id.level_value, "累计行走：" + userInfo.getWalk_day() + "天");
                    // An empty or null rand code shows a placeholder text instead.
                    if (!TextUtils.isEmpty(userInfo.getRand_code())) {
                        mineFragment.signView.setText(userInfo.getRand_code());
                    } else {
                        mineFragment.signView.setText("暂未获得");
                    }
                    // The invite count maps to fixed steps on a 0–100 bar: below 1 gives 0, 1–4
                    // gives 20, 5–9 gives 40, 10–19 gives 60, 20–49 gives 80, and 50 or more gives
                    // 100. For example, 7 invites gives 40.
                    mineFragment.progressBar.setMax(100);
                    if (userInfo.getInvite_num() < 1) {
                        mineFragment.progressBar.setProgress(0);
                    } else if (userInfo.getInvite_num() < 5) {
                        mineFragment.progressBar.setProgress(20);
                    } else if (userInfo.getInvite_num() < 10) {
                        mineFragment.progressBar.setProgress(40);
                    } else if (userInfo.getInvite_num() < 20) {
                        mineFragment.progressBar.setProgress(60);
                    } else if (userInfo.getInvite_num() < 50) {
                        mineFragment.progressBar.setProgress(80);
                    } else {
                        mineFragment.progressBar.setProgress(100);
                    }
                    // Up to five invite tiers are shown, and each fills its own sign view, label
                    // and bonus text. Tier n is moved to bias 0.2 × n. Entries past the fifth are
                    // ignored, and tiers missing from a shorter list leave their views as they
                    // were.
                    if (userInfo.getInvite_config().size() > 0) {
                        mineFragment.animateBias(R.id.sign1, 0.2f);
                        ((TextView) mineFragment.findView(R.id.grade1)).setText("邀请" + userInfo.getInvite_config().get(0).getNum() + "人");
                        ((TextView) mineFragment.findView(R.id.grade_val1)).setText(userInfo.getInvite_config().get(0).getMark_up() + "%");
                    }
                    if (userInfo.getInvite_config().size() > 1) {
                        mineFragment.animateBias(R.id.sign2, 0.4f);
                        ((TextView) mineFragment.findView(R.id.grade2)).setText("邀请" + userInfo.getInvite_config().get(1).getNum() + "人");
                        ((TextView) mineFragment.findView(R.id.grade_val2)).setText(userInfo.getInvite_config().get(1).getMark_up() + "%");
                    }
                    if (userInfo.getInvite_config().size() > 2) {
                        mineFragment.animateBias(R.id.sign3, 0.6f);
                        ((TextView) mineFragment.findView(R.id.grade3)).setText("邀请" + userInfo.getInvite_config().get(2).getNum() + "人");
                        ((TextView) mineFragment.findView(R.id.grade_val3)).setText(userInfo.getInvite_config().get(2).getMark_up() + "%");
                    }
                    if (userInfo.getInvite_config().size() > 3) {
                        mineFragment.animateBias(R.id.sign4, 0.8f);
                        ((TextView) mineFragment.findView(R.id.grade4)).setText("邀请" + userInfo.getInvite_config().get(3).getNum() + "人");
                        ((TextView) mineFragment.findView(R.id.grade_val4)).setText(userInfo.getInvite_config().get(3).getMark_up() + "%");
                    }
                    if (userInfo.getInvite_config().size() > 4) {
                        mineFragment.animateBias(R.id.sign5, 1.0f);
                        ((TextView) mineFragment.findView(R.id.grade5)).setText("邀请" + userInfo.getInvite_config().get(4).getNum() + "人");
                        ((TextView) mineFragment.findView(R.id.grade_val5)).setText(userInfo.getInvite_config().get(4).getMark_up() + "%");
                    }
                    // Here grade is a string. Values 1 to 5 each select a badge image, and
                    // anything else, including null, leaves the image background unchanged.
                    String grade = mineFragment.userInfo.getGrade();
                    ImageView gradeImage = (ImageView) mineFragment.findView(R.id.deng);
                    if ("1".equals(grade)) {
                        gradeImage.setBackgroundResource(R.mipmap.adventurer_star_5);
                    } else if ("2".equals(grade)) {
                        gradeImage.setBackgroundResource(R.mipmap.cougstartour_star_4);
                    } else if ("3".equals(grade)) {
                        gradeImage.setBackgroundResource(R.mipmap.adventurer_star_3);
                    } else if ("4".equals(grade)) {
                        gradeImage.setBackgroundResource(R.mipmap.adventurer_star_2);
                    } else if ("5".equals(grade)) {
                        gradeImage.setBackgroundResource(R.mipmap.adventurer_star_1);
                    }
                    mineFragment.setText(R.id.pubcode, mineFragment.userInfo.getWork_time());
                }
                break;
            case 3:
                MyJourneyHonorActivity activity = (MyJourneyHonorActivity) target;
                MyHonorEntity.MyHonor honor = (MyHonorEntity.MyHonor) value;
                Objects.requireNonNull(activity);
                if (honor != null) {
                    ImageLoader.loadImage(activity, honor.getAvatar(), activity.binding.userAvatar);
                    activity.binding.nicknameText.setText(honor.getName());
                    activity.binding.bioText.setText("行走征程：" + honor.getDay_num() + "天");
                    activity.binding.timeText.setText("点亮荣誉：" + honor.getEvent_num() + "个");
                    activity.binding.itemsList.setNestedScrollingEnabled(false);
                    // Each emission builds a new adapter from its event list and replaces the
                    // previous one, so the item click listener has to be attached again further
                    // down every time.
                    activity.honorAdapter = new MyHonorAdapter(honor.getEvent());
                    activity.binding.itemsList.setLayoutManager(new GridLayoutManager(activity, 2));
                    activity.binding.itemsList.setAdapter(activity.honorAdapter);
                    ArrayList arrayList2 = new ArrayList();
                    // Reads level_list entries 0 to grade − 1, so level_list must hold at least
                    // grade entries or get throws IndexOutOfBoundsException. A grade of 0 or less
                    // reads nothing.
                    for (int i5 = 0; i5 < honor.getGrade(); i5++) {
                        arrayList2.add(honor.getLevel_list().get(i5));
                    }
                    activity.honorAdapter.setOnItemClickListener(new HonorItemClickListener(activity));
                    // Uses the same badge images as the MineFragment branch, but here grade is an
                    // int. Values outside 1 to 5 leave statusImage unchanged.
                    int grade2 = honor.getGrade();
                    if (grade2 == 1) {
                        activity.binding.statusImage.setBackgroundResource(R.mipmap.adventurer_star_5);
                    } else if (grade2 == 2) {
                        activity.binding.statusImage.setBackgroundResource(R.mipmap.cougstartour_star_4);
                    } else if (grade2 == 3) {
                        activity.binding.statusImage.setBackgroundResource(R.mipmap.adventurer_star_3);
                    } else if (grade2 == 4) {
                        activity.binding.statusImage.setBackgroundResource(R.mipmap.adventurer_star_2);
                    } else if (grade2 == 5) {
                        activity.binding.statusImage.setBackgroundResource(R.mipmap.adventurer_star_1);
                    }
                }
                break;
            case 4:
                MyTeamFragment myTeamFragment = (MyTeamFragment) target;
                MyTeamEntity.MyTeam myTeam = (MyTeamEntity.MyTeam) value;
                Objects.requireNonNull(myTeamFragment);
                // As in the ranking branch, null means a failed page: page drops by one but not
                // below 1, and load-more shows its failure state.
                if (myTeam == null) {
                    myTeamFragment.page = Math.max(1, myTeamFragment.page - 1);
                    myTeamFragment.adapter.getLoadMoreModule().loadMoreFail();
                } else {
                    // Same last-page rule as the ranking list, applied to getList.
                    if (myTeam.getList().size() < myTeamFragment.pageSize) {
                        myTeamFragment.adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        myTeamFragment.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // The team header is set only for type 1 and only from page 1. The fragment
                    // must then be hosted in MyTeamActivity, or the cast throws.
                    if ("1".equals(myTeamFragment.type) && myTeamFragment.page == 1) {
                        MyTeamActivity myTeamActivity = (MyTeamActivity) myTeamFragment.getActivity();
                        Objects.requireNonNull(myTeamActivity);
                        myTeamActivity.setTeamInfo(myTeam);
                    }
                    // Page 1 replaces the list and later pages append to it, following the page
                    // counter the fragment keeps.
                    if (myTeamFragment.page == 1) {
                        myTeamFragment.adapter.setList(myTeam.getList());
                    } else {
                        myTeamFragment.adapter.addData(myTeam.getList());
                    }
                    // The empty view appears only when the first page has no rows. It is inflated
                    // once with no parent, its image is hidden and its text set, and then it is
                    // cached in emptyView and reused on later empty loads.
                    if (myTeamFragment.page == 1 && myTeam.getList().size() == 0) {
                        BaseQuickAdapter<?, ?> baseViewHolder = myTeamFragment.adapter;
                        if (myTeamFragment.emptyView == null) {
                            myTeamFragment.emptyView = LayoutInflater.from(myTeamFragment.getActivity()).inflate(R.layout.include_no_data, null);
                            TextView textView3 = (TextView) myTeamFragment.emptyView.findViewById(R.id.no_data_text);
                            myTeamFragment.emptyView.findViewById(R.id.no_data_image).setVisibility(View.GONE);
                            textView3.setText("暂无队员～");
                        }
                        baseViewHolder.setEmptyView(myTeamFragment.emptyView);
                    }
                }
                break;
            // Reached by type 5, the only other value the constructors set. A non-null record
            // replaces the adapter's rows with its list, and a null one changes nothing.
            default:
                QuestionFragment questionFragment = (QuestionFragment) target;
                QuestionHomeRecordEntity.QuestionHomeRecord record = (QuestionHomeRecordEntity.QuestionHomeRecord) value;
                Objects.requireNonNull(questionFragment);
                if (record != null) {
                    questionFragment.recordAdapter.setList(record.getList());
                    break;
                }
                break;
        }
    }
}
