/*
 * Reads the selectTag tab index from the launching intent into MyOrderActivity when ARouter
 * injects its autowired fields.
 */
package com.garnera.AntMall.ui.myorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyOrderActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
      serializationService = ARouter.getInstance().navigation(SerializationService.class);
      MyOrderActivity substitute = (MyOrderActivity)target;
      // Using the current field as the default keeps it at 0 unless an extra was passed.
      substitute.selectTag = substitute.getIntent().getIntExtra("selectTag", substitute.selectTag);
  }
}
