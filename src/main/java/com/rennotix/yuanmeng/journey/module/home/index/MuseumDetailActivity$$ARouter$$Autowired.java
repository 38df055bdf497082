/*
 * When ARouter injects MuseumDetailActivity, fills its cityId from the "cityId" extra of the
 * launching intent, and keeps the field's current value when there are no extras or no such key.
 */
package com.rennotix.yuanmeng.journey.module.home.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MuseumDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MuseumDetailActivity substitute = (MuseumDetailActivity)target;
    substitute.cityId = substitute.getIntent().getExtras() == null ? substitute.cityId : substitute.getIntent().getExtras().getString("cityId", substitute.cityId);
  }
}
