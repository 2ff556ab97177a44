/*
 * Fills LogisticsActivity's express_number field from the launching intent when ARouter injects
 * the activity's autowired fields.
 */
package com.garnera.AntMall.ui.myorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogisticsActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
      serializationService = ARouter.getInstance().navigation(SerializationService.class);
      LogisticsActivity substitute = (LogisticsActivity)target;
      // getStringExtra returns null when the extra is missing, so express_number can be null.
      substitute.express_number = substitute.getIntent().getStringExtra("express_number");
  }
}
