/*
 * Copies the "tagId" string extra into ArticleTagSearchActivity.tagId. When the Intent has no
 * extras bundle or no such key, the field keeps its current value.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleTagSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleTagSearchActivity substitute = (ArticleTagSearchActivity)target;
    // getExtras() is checked first because it returns null when the Intent carries no extras.
    substitute.tagId = substitute.getIntent().getExtras() == null ? substitute.tagId : substitute.getIntent().getExtras().getString("tagId", substitute.tagId);
  }
}
