/*
 * Copies intent extras into VideoDetailActivity's flower and videoId fields. If an extra is
 * absent, the field keeps the value it already has.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDetailActivity substitute = (VideoDetailActivity)target;
    substitute.flower = substitute.getIntent().getIntExtra("flower", substitute.flower);
    // getExtras can return null, so that case is checked before the string is read. getIntExtra
    // already falls back to the default by itself.
    substitute.videoId = substitute.getIntent().getExtras() == null ? substitute.videoId : substitute.getIntent().getExtras().getString("video_id", substitute.videoId);
  }
}
