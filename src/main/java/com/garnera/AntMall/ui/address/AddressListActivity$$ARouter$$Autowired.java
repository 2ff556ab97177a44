/*
 * Reads the int extra "mTag" into AddressListActivity.mTag. When the intent lacks the extra, the
 * field keeps its current value.
 */
package com.garnera.AntMall.ui.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressListActivity substitute = (AddressListActivity)target;
    substitute.mTag = substitute.getIntent().getIntExtra("mTag", substitute.mTag);
  }
}
