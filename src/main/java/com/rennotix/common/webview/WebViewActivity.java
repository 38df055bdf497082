/*
 * Routed as "/web/view", this activity shows a web page. The "url" extra is handed to a
 * WebViewFragment placed in R.id.content, and a non-empty "page_name" becomes the bar title.
 */
package com.rennotix.common.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.R;
import com.rennotix.common.base.BaseActivity;

import binding.WebViewActivityBinding;

import viewmodel.ResetStepViewModel;

import webfragment.WebViewFragment;

@Route(path = "/web/view")
public class WebViewActivity extends BaseActivity<ResetStepViewModel, WebViewActivityBinding> {

    @Autowired(name = "page_name")
    public String pageName;

    @Autowired(name = "url")
    public String url;

    @Autowired(name = "need_navi")
    public boolean needNavi;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already called initData and initView, so the
        // fragment replace and the title step happen a second time here.
        initData();
    }

    @Override
    public void initData() {
        String url = this.url;
        Bundle bundle = new Bundle();
        Fragment fragment = new WebViewFragment();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        // Using replace rather than add keeps a single WebViewFragment in the container however
        // many times initData runs.
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment)
                .commit();
        if (!TextUtils.isEmpty(pageName)) {
            setTitle(pageName);
        }
    }
}
