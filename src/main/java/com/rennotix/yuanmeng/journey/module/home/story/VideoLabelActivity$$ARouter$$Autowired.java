/*
 * Copies the "id" and "name" extras from a VideoLabelActivity's launching intent into its labelId
 * and labelName fields. When the intent has no extras, or a key is missing, the field keeps the
 * value it already had.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoLabelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoLabelActivity substitute = (VideoLabelActivity)target;
    substitute.labelId = substitute.getIntent().getExtras() == null ? substitute.labelId : substitute.getIntent().getExtras().getString("id", substitute.labelId);
    substitute.labelName = substitute.getIntent().getExtras() == null ? substitute.labelName : substitute.getIntent().getExtras().getString("name", substitute.labelName);
  }
}
