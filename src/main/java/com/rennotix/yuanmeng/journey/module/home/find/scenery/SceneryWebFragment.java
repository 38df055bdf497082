/*
 * Shows a landmark's HTML text in a WebView, either the introduction (type "1") or the travel
 * guide (type "2"). initView styles the header for the type and configures the WebView. The first
 * onResume asks FindViewModel for the detail of that type, and the observer stores it in findData
 * and loads the matching HTML field into the asset template index.html. For the introduction, the
 * detail also goes to the host SceneryDetailActivity. The location tap opens a map-app chooser
 * with the landmark's own coordinates.
 */
package com.rennotix.yuanmeng.journey.module.home.find.scenery;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentSceneryWebBinding;
import com.rennotix.yuanmeng.journey.entity.FindDetailEntity;
import com.rennotix.yuanmeng.journey.module.home.find.vm.FindViewModel;
import com.rennotix.yuanmeng.journey.popup.MapNavSelectPopup;
import com.rennotix.yuanmeng.journey.utils.DateUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SceneryWebFragment extends BaseFragmentNew<FindViewModel, FragmentSceneryWebBinding>
        implements View.OnClickListener {
    /**
     * Read from the "type" argument. initView and bindFindData both branch on it, and it is also
     * the type sent to loadFindDetail.
     */
    private String type;
    private String landmarkId;
    private WebView webView;
    private View emptyView;
    /**
     * Null until the first detail arrives; the location tap does nothing before then.
     */
    private FindDetailEntity.Find findData;
    private boolean hasReported;

    public static SceneryWebFragment newInstance(String type, String id) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", id);
        SceneryWebFragment fragment = new SceneryWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setShowLoading(false);
        binding.setClickListener(this);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            landmarkId = getArguments().getString("id");
        }
        // Only "2" picks the guide styling; any other value, null included, gets the introduction
        // header. bindFindData, by contrast, sends everything except "1" down the guide branch.
        if ("2".equals(type)) {
            //旅游攻略
            binding.backView.setVisibility(View.VISIBLE);
            binding.ivNo.setBackgroundResource(R.mipmap.ic_scenery_no2);
        } else {
            //景点介绍
            binding.tvPageName.setText("介绍");
            binding.ivNo.setBackgroundResource(R.mipmap.ic_scenery_no1);
        }

        webView = binding.webView;
        setupWebView();

        viewModel.getFindDetail().observe(this, find -> {
            bindFindData(find);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scenery_web;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_location) {
            if (findData == null) {
                return;
            }
            //景区定位
            if (DateUtils.isHarmonyOs()) {
                ToastUtils.show("鸿蒙系统暂不支持地图导航功能");
                return;
            }
            // The coordinates here come from data_type itself, not from a sign address; if either
            // one is empty, the method stops with a toast.
            if (findData.getData_type() == null
                    || TextUtils.isEmpty(findData.getData_type().getLatitude())
                    || TextUtils.isEmpty(findData.getData_type().getLongitude())) {
                ToastUtils.show("经纬度信息有误");
                return;
            }
            //打开地图
            boolean hasGaodeMap = DateUtils.isAppInstalled("com.autonavi.minimap");
            boolean hasBaiduMap = DateUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean hasTencentMap = DateUtils.isAppInstalled("com.tencent.map");
            boolean hasHuawei = DateUtils.isAppInstalled("com.huawei.maps.app");
            // If none of the four map apps is installed, only a toast appears. Otherwise the
            // chooser gets the flags, the landmark name and the coordinates as strings.
            if (!hasBaiduMap && !hasGaodeMap && !hasTencentMap && !hasHuawei) {
                ToastUtils.show("请先安装地图APP");
            } else {
                new MapNavSelectPopup(getActivity(), hasGaodeMap, hasBaiduMap, hasTencentMap, hasHuawei,
                        findData.getLandmark_info().getLandmark_name(), findData.getData_type().getLatitude()
                        , findData.getData_type().getLongitude()).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi", "HandlerLeak"})
    private void setupWebView() {
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Mixed-content settings exist from API level 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The later LAYER_TYPE_NONE call replaces this, so the WebView ends up with no layer.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // After each page load the WebView gets full width and a height that wraps its
                // content.
                webView.setLayoutParams(layoutParams);
            }
        });

    }

    private void bindFindData(FindDetailEntity.Find find) {
        if (find == null) {
            return;
        }
        findData = find;
        if ("1".equals(type)) {
            //景点介绍
            ((SceneryDetailActivity) requireActivity()).bindFindDetail(find);
            if (find.getData_type() == null) {
                return;
            }
            loadContent(find.getData_type().getLandmark_content());
        } else {
            //旅游攻略
            if (find.getData_type() == null) {
                return;
            }
            // City and address name are joined with no separator between them.
            binding.backView.setText(find.getData_type().getCity() + find.getData_type().getAddress_name());
            loadContent(find.getData_type().getLandmark_strategy());
        }
    }

    private void loadContent(String content) {
        try {
            // The template is filled by plain text replacement: [content_body] gets the HTML field
            // and [web_onload] gets a javascript: call to addImgClick. A null content makes
            // replace throw, the catch absorbs it, and nothing is loaded.
            String str = readTemplate().replace("[content_body]", content)
                    .replace("[web_onload]", "javascript:addImgClick(true);");
            // With a null base URL, the page is built from this string alone as UTF-8 HTML.
            binding.webView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String readStream(InputStream is) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuffer buffer = new StringBuffer();
        String line = "";
        // readLine drops line endings, so the template's lines are joined with no separator.
        while ((line = bufferedReader.readLine()) != null) {
            buffer.append(line);
        }
        bufferedReader.close();
        return buffer.toString();
    }

    public String readTemplate() {
        try {
            // On a read failure the method returns an empty string; loadContent then finds no
            // placeholders and loads an empty page.
            String content = readStream(getActivity().getAssets().open("index.html"));
            return content;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared together with the view so getEmptyView inflates a fresh one later.
        emptyView = null;
    }

    private View getEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_custom_empty, null);
        }
        return emptyView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is sent once per instance, using the same type that chose the header
        // styling.
        if (!hasReported) {
            hasReported = true;
            viewModel.loadFindDetail(type, landmarkId);
        }
    }
}
