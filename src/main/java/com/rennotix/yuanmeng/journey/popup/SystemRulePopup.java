/*
 * Shows a fixed, hard-coded list of rule texts chosen by an integer type passed in. The
 * constructor attaches an empty RuleAdapter to the list and then fills it once through loadRules.
 * Type 1 selects the team rules and type 2 the mileage-gain rules. Any other value leaves the list
 * empty.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.SystemRuleBean;
import com.rennotix.yuanmeng.journey.popup.adapter.RuleAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SystemRulePopup extends BasePopupWindow {

    private RuleAdapter ruleAdapter;
    private int ruleType;

    public SystemRulePopup(Context context, int ruleType) {
        super(context);
        setContentView(R.layout.popup_system_rule);
        this.ruleType = ruleType;
        RecyclerView recyclerView = findViewById(R.id.rv_data);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);

        // Starting from an empty list means an unknown ruleType still yields a working, empty list
        // rather than a list with no adapter.
        ruleAdapter = new RuleAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(ruleAdapter);

        loadRules();
    }

    private void addGrowthRules() {
        List<SystemRuleBean.Rule> rules = new ArrayList<>();
        rules.add(new SystemRuleBean.Rule("圆梦新征程里程增益说明：",
                "学史明智，再上征程，携手筑梦，共同圆梦！新时代的宏伟蓝图需要每一个充满正能量的追梦人责任在肩、携手编织；邀请好友一起重走长征路即可获得更多积分奖励。"));

        rules.add(new SystemRuleBean.Rule("圆梦新征程里程兑换积分比例是1：10， 即1里程兑换10积分。",
                "当您成功邀请1名好友共同参与：增益10%\n当您成功邀请5名好友共同参与：增益20%\n当您成功邀请10名好友共同参与：增益30%\n当您成功邀请20名好友共同参与：增益50%\n当您成功邀请50名好友共同参与：增益100%"));

        // setList replaces the adapter's whole contents with these two rules.
        ruleAdapter.setList(rules);
    }

    private void addJourneyRules() {
        List<SystemRuleBean.Rule> rules = new ArrayList<>();
        rules.add(new SystemRuleBean.Rule("",
                "家人是亲情的战队，朋友是友谊的战队，同事是事业的战队；有信仰的地方，就永远有光！一群人、一条心、一辈子、一定赢！2024参与《圆梦新征程》，弘扬长征精神，携手你的战队开启属于自己的圆梦之旅！"));

        rules.add(new SystemRuleBean.Rule("《圆梦新征程》战队说明",
                "1.当你邀请人数达成最低10人以上可成立自己的专属战队，成立者自动成为队长，拥有自己的战队名称、可以上传专属战队标识、获得专属战队编码，你邀请的所有好友自动成为您的战队队员（队员自己成立战队后自动脱离战队）\n2.当你没有上级邀请人时可通过输入战队编号，进入你想要加入的战队。\n3.每个自然月只能进行一次“加入战队”或者“离开战队”的申请，请谨慎操作。\n4.解散战队后战队进入解散冷却期，三天内可撤销解散申请，三天后彻底解散不可恢复，请谨慎操作。\n5.福利：超过1000人以上的战队可联系在线客服免费设计专属战队标识。\n6.最好的时代蕴藏最好的机遇，抓紧占位，奋进新征程，建功新时代！"));

        ruleAdapter.setList(rules);
    }

    /**
     * Runs once, from the constructor, after the adapter is attached. ruleType is fixed at
     * construction, so the shown rules never change while the popup lives.
     */
    private void loadRules() {
        switch (ruleType) {
            case 1:
                addJourneyRules();
                break;
            case 2:
                addGrowthRules();
                break;
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
}
