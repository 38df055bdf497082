/*
 * Copies launch-intent extras into a ChallengeDetailActivity: topic_id into topicId, and
 * isCompetition into competition. When an extra is absent, the field keeps its existing value. The
 * target must be that activity, or the cast throws ClassCastException.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChallengeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChallengeDetailActivity substitute = (ChallengeDetailActivity)target;
    substitute.topicId = substitute.getIntent().getExtras() == null ? substitute.topicId : substitute.getIntent().getExtras().getString("topic_id", substitute.topicId);
    substitute.competition = substitute.getIntent().getBooleanExtra("isCompetition", substitute.competition);
  }
}
