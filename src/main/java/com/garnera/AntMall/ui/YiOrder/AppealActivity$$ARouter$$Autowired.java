/*
 * Copies the "orderId" and "orderType" string extras from the launching intent into the matching
 * fields of the AppealActivity passed in.
 */
package com.garnera.AntMall.ui.YiOrder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppealActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppealActivity substitute = (AppealActivity)target;
    // getStringExtra returns null when the key is absent, so either field can end up null.
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.orderType = substitute.getIntent().getStringExtra("orderType");
  }
}
