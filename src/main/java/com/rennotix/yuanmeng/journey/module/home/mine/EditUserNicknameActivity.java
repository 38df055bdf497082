/*
 * Edits the user's nickname. initData reads nickname, avatar and province from the intent extras,
 * fills the input and turns the action bar's right text into a done button. Done sends the trimmed
 * nickname, with the unchanged avatar and province, to viewModel.updateProfile. When
 * profileUpdateResult becomes true, the screen shows a toast, posts a RefreshSettings event on the
 * default EventBus and finishes. A TextWatcher keeps the clear control's container visible only
 * while the field holds non-blank text.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.InputBarBinding;

import app.journey.EditTextUtils;

import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.event.RefreshSettings;

import org.greenrobot.eventbus.EventBus;

import viewmodel.UserProfileViewModel;

import toast.ToastUtils;

public class EditUserNicknameActivity extends BaseActivity<UserProfileViewModel, InputBarBinding> implements View.OnClickListener, TextWatcher {
    public static final int initialPosition = 0;

    /**
     * Avatar and province are sent back unchanged with the update, so only the nickname differs
     * from what the launcher supplied.
     */
    public String avatar;
    public String province;
    public String nickname;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        nickname = getIntent().getStringExtra("nickname");
        avatar = getIntent().getStringExtra("avatar");
        province = getIntent().getStringExtra("province");
        setBarVisible(true);
        binding.setClickHandler(this);
        setTitle("修改昵称");
        setBarBackground(R.color.white);
        setNavIcon(R.mipmap.back);
        setTitleColor(ContextCompat.getColor(this, R.color.black));
        View.OnClickListener doneClickListener = v -> {
            // Blank input, including spaces only, is rejected with a toast and no request is made.
            if (TextUtils.isEmpty(binding.inputField.getText().toString().trim())) {
                ToastUtils.show("昵称不能为空");
                return;
            }
            viewModel.updateProfile(EditTextUtils.getTrimmedText(binding.inputField), avatar, province);
        };
        int textColor = ContextCompat.getColor(this, R.color.black);
        actionBarBinding.rightText.setOnClickListener(doneClickListener);
        // Hides the right container and shows only the text, so the done label stands alone in the
        // bar.
        actionBarBinding.rightContainer.setVisibility(View.GONE);
        actionBarBinding.rightText.setVisibility(View.VISIBLE);
        actionBarBinding.rightText.setText("完成");
        actionBarBinding.rightText.setTextColor(textColor);
        // Set before the watcher is added, so this first text does not run afterTextChanged. The
        // container keeps its layout visibility until the first edit.
        binding.inputField.setText(nickname);
        binding.setClickHandler(this);
        binding.inputField.addTextChangedListener(this);
        viewModel.profileUpdateResult.observe(this, result -> {
            // The value is a Boolean that may be null. Only true closes the screen; false or null
            // leaves it open without a message.
            if (result != null && result) {
                ToastUtils.show("修改成功");
                EventBus.getDefault().post(new RefreshSettings());
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clearing the text also runs afterTextChanged, which keeps the container hidden.
        if (v.getId() == R.id.clear_button) {
            binding.inputContainer.setVisibility(View.INVISIBLE);
            binding.inputField.setText("");
            binding.inputField.setHint("请输入昵称");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trims before measuring, so a field of spaces counts as empty.
        if (binding.inputField.getText().toString().trim().length() > 0) {
            binding.inputContainer.setVisibility(View.VISIBLE);
        } else {
            binding.inputContainer.setVisibility(View.INVISIBLE);
        }
    }
}
