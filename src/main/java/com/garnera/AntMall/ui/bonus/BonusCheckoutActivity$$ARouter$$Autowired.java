/*
 * Reads the "tag" int extra from the intent that opened a BonusCheckoutActivity and stores it in
 * the activity's tag field.
 */
package com.garnera.AntMall.ui.bonus;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BonusCheckoutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BonusCheckoutActivity substitute = (BonusCheckoutActivity)target;
    // The field's current value is the fallback, so without the extra tag stays 0 and the activity
    // takes its nest branch.
    substitute.tag = substitute.getIntent().getIntExtra("tag", substitute.tag);
  }
}
