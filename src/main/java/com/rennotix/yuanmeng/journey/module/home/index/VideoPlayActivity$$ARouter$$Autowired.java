/*
 * Acts as ARouter's injector for VideoPlayActivity: it copies the "videoUrl" and "videoCover"
 * string extras of the activity's launching intent into the activity's public fields of the same
 * names.
 */
package com.rennotix.yuanmeng.journey.module.home.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayActivity substitute = (VideoPlayActivity)target;
    // When the intent has no extras bundle, or the key is absent, the field keeps its current
    // value, because that value is passed back as the default to getString.
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("videoUrl", substitute.videoUrl);
    substitute.videoCover = substitute.getIntent().getExtras() == null ? substitute.videoCover : substitute.getIntent().getExtras().getString("videoCover", substitute.videoCover);
  }
}
