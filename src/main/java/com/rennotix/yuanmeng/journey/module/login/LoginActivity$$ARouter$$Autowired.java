/*
 * Copies the "redirect_url" intent extra into LoginActivity.redirectUrl, keeping the field's
 * current value when the intent has no extras or no such key; the target passed to inject must be
 * a LoginActivity, or the cast throws.
 */
package com.rennotix.yuanmeng.journey.module.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.redirectUrl = substitute.getIntent().getExtras() == null ? substitute.redirectUrl : substitute.getIntent().getExtras().getString("redirect_url", substitute.redirectUrl);
  }
}
