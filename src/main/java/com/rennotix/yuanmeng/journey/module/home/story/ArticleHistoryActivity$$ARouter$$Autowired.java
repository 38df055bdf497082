/*
 * Copies the "base_mode" boolean extra from the launching Intent into
 * ArticleHistoryActivity.baseMode, keeping the field's current value when the extra is absent.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an ArticleHistoryActivity; any other object fails this cast.
    ArticleHistoryActivity substitute = (ArticleHistoryActivity)target;
    substitute.baseMode = substitute.getIntent().getBooleanExtra("base_mode", substitute.baseMode);
  }
}
