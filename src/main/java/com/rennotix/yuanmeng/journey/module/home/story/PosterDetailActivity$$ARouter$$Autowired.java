/*
 * Copies intent extras into PosterDetailActivity's @Autowired fields, each keeping its current
 * value when its extra is missing: "id" into storyId, "is_share" into shareRequested and "flower"
 * into flowerRequested.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PosterDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PosterDetailActivity substitute = (PosterDetailActivity) target;
    // The extras bundle is checked for null first because getString is called on it directly.
    substitute.storyId = substitute.getIntent().getExtras() == null ? substitute.storyId : substitute.getIntent().getExtras().getString("id", substitute.storyId);
    substitute.shareRequested = substitute.getIntent().getBooleanExtra("is_share", substitute.shareRequested);
    substitute.flowerRequested = substitute.getIntent().getIntExtra("flower", substitute.flowerRequested);
  }
}
