/*
 * Screen for one event, reached at route "/event/detail" with an "id" extra that the generated
 * injector copies into eventId. initView registers the observer on HomeViewModel's walk-place data
 * and configures the WebView, and initData requests the event by eventId. Each non-null result is
 * kept in placeData and fills the title, date, lit state and blurred background. Its HTML remark
 * is wrapped in an asset template and loaded into the WebView. The share button forwards placeData
 * to ShareEventActivity, or requests the event again if none has arrived.
 */
package com.rennotix.yuanmeng.journey.module.home.index.v3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityEventDetailBinding;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataV3Entity;
import com.rennotix.yuanmeng.journey.module.home.index.vm.HomeViewModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import jp.wasabeef.glide.transformations.BlurTransformation;

@Route(path = "/event/detail")
public class EventDetailActivity extends BaseActivity<HomeViewModel, ActivityEventDetailBinding> implements View.OnClickListener {

    private static final String tag = "EventDetailActivity";

    @Autowired
    public String eventId;
    private WebView webView;
    /**
     * Last event shown; it stays null until the first non-null result, and onClick uses it to
     * choose between sharing and reloading.
     */
    private WalkHomeDataV3Entity.WalkPlaceData placeData;

    @SuppressLint({"SetJavaScriptEnabled", "NewApi", "HandlerLeak"})
    private void initWebSettings() {
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // setMixedContentMode exists from API 21; 0 is MIXED_CONTENT_ALWAYS_ALLOW, which lets a
        // secure page load insecure subresources.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(0);
        }
        // 开启硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setUseWideViewPort(true); //设置此属性，可任意比例缩放。
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void showEventDetail(WalkHomeDataV3Entity.WalkPlaceData eventData) {
        if (eventData == null) {
            return;
        }
        placeData = eventData;
        // Only is_light equal to 1 shows the lit text, while onClick blocks sharing only when it
        // equals 0.
        binding.lightTextView.setText(eventData.getIs_light() == 1 ? "已点亮" : "未点亮");
        binding.titleTextView.setText(eventData.getTitle());
        binding.dateTextView.setText(eventData.getCreat_date());
        // Blurs the background image with radius 1 and sampling 6 before showing it in
        // starImageView.
        Glide.with(this).load(eventData.getBackground_img()).apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 6))).into(binding.starImageView);
        String html = eventData.getRemake();
        if (!TextUtils.isEmpty(html)) {
            // Only the exact form controls="" is rewritten, so <video controls=""> becomes <video
            // controls controlslist="nodownload nofullscreen noremoteplayback">; other spellings
            // of controls stay as they are.
            html = html.replace("controls=\"\"", "controls controlslist=\"nodownload nofullscreen noremoteplayback\"");
            loadHtml(html);
        }
    }

    /**
     * Needs webView, which initView assigns; any exception is printed and nothing is loaded.
     */
    private void loadHtml(String content) {
        try {
            String template = loadTemplate();
            // Every [content_body] placeholder receives the remark; if the asset could not be
            // read, the template is empty and an empty page is loaded.
            template = template.replace("[content_body]", content);
            webView.loadDataWithBaseURL(null,template, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lines are joined with their line breaks dropped, so "a\nb" becomes "ab".
     */
    public String readStream(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuffer buffer = new StringBuffer();
        String line = null;
        while ((line = reader.readLine()) != null) {
            buffer.append(line);
        }
        reader.close();

        return buffer.toString();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_event_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        viewModel.loadEventDetail(eventId);
    }

    @Override
    public void initView() {
        setBarVisible(false);
        binding.setClickListener(this);
        viewModel.getWalkPlaceV3().observe(this,walkPlaceData -> showEventDetail(walkPlaceData));
        webView = binding.webView;
        // Pushes the blur image below the status bar and the title a further len_36dp below it;
        // e.g. a 72 px status bar and a 108 px dimension give the title a 180 px top margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.blurImageView.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        binding.blurImageView.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) binding.titleTextView.getLayoutParams();
        layoutParams1.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_36dp));
        binding.titleTextView.setLayoutParams(layoutParams1);
        initWebSettings();
    }

    public String loadTemplate() {
        try {
            return readStream(getAssets().open("eventDetail.html"));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_share) {
            // Without loaded data the tap retries the request instead of sharing.
            if (placeData != null) {
                if (placeData.getIs_light() == 0) {
                    ToastUtils.show("点亮后才能进行分享~");
                    return;
                }
                Intent intent = new Intent(this, ShareEventActivity.class);
                intent.putExtra("data", placeData);
                intent.putExtra("fromDetail", true);
                startActivity(intent);
            } else {
                initData();
            }
        }
    }
}
