/*
 * Copies the int extra left_count from the launch intent into ChallengeQuesActivity.leftCount.
 * When the extra is missing, the field keeps its current value, which is 0 unless something set it
 * earlier. The target must be that activity, or the cast fails.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChallengeQuesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChallengeQuesActivity substitute = (ChallengeQuesActivity)target;
    substitute.leftCount = substitute.getIntent().getIntExtra("left_count", substitute.leftCount);
  }
}
