/*
 * Copies WebViewActivity's route arguments from its launching Intent into its fields. The
 * autowired service that BaseActivity.onCreate calls runs inject with the activity as the target.
 */
package com.rennotix.common.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    // When the extras bundle is absent or lacks a key, each field keeps its current value, so
    // "url" and "page_name" stay null and "need_navi" stays false unless they are passed.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.pageName = substitute.getIntent().getExtras() == null ? substitute.pageName : substitute.getIntent().getExtras().getString("page_name", substitute.pageName);
    substitute.needNavi = substitute.getIntent().getBooleanExtra("need_navi", substitute.needNavi);
  }
}
