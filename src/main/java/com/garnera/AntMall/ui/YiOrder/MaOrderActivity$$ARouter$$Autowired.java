/*
 * Sets MaOrderActivity.tag from the "tag" int intent extra, using the field's current value as the
 * default, so a missing extra leaves it unchanged (0 unless set earlier).
 */
package com.garnera.AntMall.ui.YiOrder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaOrderActivity substitute = (MaOrderActivity)target;
    substitute.tag = substitute.getIntent().getIntExtra("tag", substitute.tag);
  }
}
