/*
 * Fills QrCodeActivity's qrCodeUrl field from the launching intent's "qrCodeUrl" string extra when
 * ARouter injects into it, after first fetching a SerializationService through ARouter.
 */
package com.garnera.AntMall.ui.worker;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QrCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QrCodeActivity substitute = (QrCodeActivity)target;
    substitute.qrCodeUrl = substitute.getIntent().getStringExtra("qrCodeUrl");
  }
}
