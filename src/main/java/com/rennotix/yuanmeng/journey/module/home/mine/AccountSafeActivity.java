/*
 * Account-and-security settings screen, reached through its ARouter path, whose only work is
 * routing row taps to other screens. initView sets the title and registers this activity as the
 * data-binding click listener. onClick then compares the tapped view's id against three rows to
 * launch the delete-account, personal-recommendation or diagnostics screen.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityAccountSafeBinding;
import com.rennotix.yuanmeng.journey.module.home.mine.vm.MineViewModel;
import com.rennotix.yuanmeng.journey.module.login.DeleteAccountActivity;
import com.rennotix.yuanmeng.journey.module.login.PersonalRecommendActivity;

@Route(path = "/set/account/security")
public class AccountSafeActivity extends BaseActivity<MineViewModel, ActivityAccountSafeBinding> implements View.OnClickListener {


    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        setTitle("账户与安全");
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the delete-account row also finishes this activity, so leaving the delete screen
        // does not come back here. The other two rows keep this screen on the back stack. Ids that
        // match no row are ignored.
        if (view.getId() == R.id.rl_delete_account) {
            startActivity(new Intent(AccountSafeActivity.this, DeleteAccountActivity.class));
            finish();

        } else if (view.getId() == R.id.rl_recommend) {
            startActivity(new Intent(AccountSafeActivity.this, PersonalRecommendActivity.class));

        } else if (view.getId() == R.id.rl_info_check) {
            startActivity(new Intent(AccountSafeActivity.this, DebugSimpleActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_safe;
    }
}
