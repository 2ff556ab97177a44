/*
 * Copies the string extras topId, mobile, antCodeUser and antCodeNeed from the target activity's
 * launching intent into its fields of the same names. getStringExtra yields null for any extra
 * that was not supplied, so those fields stay null.
 */
package com.garnera.AntMall.ui.telephoneCharges;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReChargePayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReChargePayActivity substitute = (ReChargePayActivity)target;
    substitute.topId = substitute.getIntent().getStringExtra("topId");
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
    substitute.antCodeUser = substitute.getIntent().getStringExtra("antCodeUser");
    substitute.antCodeNeed = substitute.getIntent().getStringExtra("antCodeNeed");
  }
}
