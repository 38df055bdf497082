/*
 * Copies the launching intent's "id" string extra into EventDetailActivity.eventId on injection;
 * with no extras or no such key, eventId keeps its current value.
 */
package com.rennotix.yuanmeng.journey.module.home.index.v3;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EventDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EventDetailActivity substitute = (EventDetailActivity)target;
    substitute.eventId = substitute.getIntent().getExtras() == null ? substitute.eventId : substitute.getIntent().getExtras().getString("id", substitute.eventId);
  }
}
