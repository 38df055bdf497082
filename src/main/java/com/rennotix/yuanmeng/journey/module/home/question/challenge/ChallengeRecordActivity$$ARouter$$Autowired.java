/*
 * Copies the "pos" intent extra into ChallengeRecordActivity.position, keeping the field's current
 * value when the extra is absent; inject casts its target, so it must be a
 * ChallengeRecordActivity.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChallengeRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChallengeRecordActivity substitute = (ChallengeRecordActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("pos", substitute.position);
  }
}
