/*
 * Shows a museum's detail page for the cityId passed on the "/museum/detail" route. initData
 * requests the detail from ApiService on an IO thread and handles the reply on the main thread.
 * The reply's HTML fragment has its video controls restricted and is placed into the asset
 * template museum.html at the [content_body] placeholder. The result is then loaded into the
 * WebView that initView configures. When the reply carries a share URL, a button appears that
 * opens that URL outside the app.
 */
package com.rennotix.yuanmeng.journey.module.home.index;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import network.RetrofitClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityMuseumDetailBinding;
import com.rennotix.yuanmeng.journey.entity.MuseumDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import api.ApiService;

@Route(path = "/museum/detail")
public class MuseumDetailActivity extends BaseActivity<NoViewModel, ActivityMuseumDetailBinding> implements View.OnClickListener {

    /**
     * Filled by the generated injector from the "cityId" extra and sent as it is to
     * getMuseumDetail.
     */
    @Autowired
    public String cityId;

    private WebView webView;
    /**
     * Kept from the last successful reply so that onClick can read its share URL; while it is
     * null, the button does nothing.
     */
    private MuseumDetailEntity.MuseumDetail museumDetail;

    /**
     * Needs webView to be assigned first; initView does that just before calling this method.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi", "HandlerLeak"})
    private void initWebSettings() {
        // 启用dom存储
        webView.getSettings().setDomStorageEnabled(true);
        // 启用js调用
        webView.getSettings().setJavaScriptEnabled(true);
        // 启用app缓存下载
        webView.getSettings().setAppCacheEnabled(true);

        //支持缩放，默认为true。
        webView.getSettings().setSupportZoom(true);
        //支持js脚本调用window.open打开新窗口，默认为false。
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // settings 渲染优先级设置HIGH
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // settings 支持使用File访问
        webView.getSettings().setAllowFileAccess(true);
        // settings 启用插件
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // settings 不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version guard.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//允许https页面加载http资源
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //自适应屏幕
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void initData() {
        loadMuseumDetail();
    }

    /**
     * A code of 0 means success; any other code shows the server's message and leaves the page
     * empty. Network and parsing errors go to the second consumer and appear as a toast.
     */
    private void loadMuseumDetail() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getMuseumDetail(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MuseumDetailEntity>() {
                    @Override
                    public void accept(MuseumDetailEntity response) throws Exception {
                        if (response.getCode() == 0) {
                            museumDetail = response.getData();
                            setTitle(response.getData().getTitle_desc());
                            String remakeStr = response.getData().getRemake();
                            if (!TextUtils.isEmpty(remakeStr)) {
                                // 隐藏视频的下载、全屏和远程播放按钮
                                String content = remakeStr.replace("controls=\"\"", "controls controlslist=\"nodownload nofullscreen noremoteplayback\"");
                                loadHtml(content);
                            }

                            // The button is only ever made visible here, never hidden, so the
                            // layout decides its visibility until a share URL arrives.
                            if (!TextUtils.isEmpty(response.getData().getShare_url())) {
                                binding.llGoMuseum.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.show(throwable.getMessage());
                    }
                });
    }

    /**
     * The catch keeps the activity alive when no installed app can handle the URL.
     */
    private void openUrlInBrowser(String url) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        try {
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the template read failed, it is an empty string and a blank page loads. With a null base
     * URL, the page is loaded under about:blank, so relative links in the content have no base.
     */
    private void loadHtml(String remakeStr) {
        try {
            String template = readTemplateHtml();
            // 将内容填入模板的占位符
            template = template.replace("[content_body]", remakeStr);
            webView.loadDataWithBaseURL(null, template, "text/html", "UTF-8", null);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        binding.setClickListener(this);
        setBarBackground(R.color.white);
        setNavIcon(R.mipmap.ic_new_black_back);
        setTitleColor(ContextCompat.getColor(this, R.color.color_333333));
        webView = findViewById(R.id.webView);
        initWebSettings();
    }

    /**
     * readLine drops line breaks, so the lines are joined directly; for example, "a" and "b" on
     * two lines become "ab".
     */
    public String readStream(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuffer sb = new StringBuffer();
        String line = "";
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        reader.close();
        return sb.toString();
    }


    /**
     * Returns an empty string when the asset cannot be opened or read, after printing the error.
     */
    public String readTemplateHtml() {
        String test = "";
        try {
            InputStream is = getAssets().open("museum.html");
            test = readStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return test;
    }
    @Override
    public void onClick(View v) {
        // Acts only once a reply with a non-empty share URL has been stored.
        if (v.getId() == R.id.ll_go_museum){
            if (museumDetail != null) {
                if (!TextUtils.isEmpty(museumDetail.getShare_url())) {
                    openUrlInBrowser(museumDetail.getShare_url());
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_museum_detail;
    }
}
