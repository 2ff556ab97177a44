/*
 * Fills PushQrCode2Activity.mDetail from the launching intent. inject looks up ARouter's
 * SerializationService and uses it to parse the JSON string extra named mDetail into a PushQrCode.
 * When no such service is registered, it only logs an error and leaves mDetail unchanged.
 */
package com.garnera.AntMall.ui.Mine;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.net.reponse.PushQrCode;

public class PushQrCode2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PushQrCode2Activity substitute = (PushQrCode2Activity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the full type, so the parser knows to build a
      // PushQrCode.
      substitute.mDetail = serializationService.parseObject(substitute.getIntent().getStringExtra("mDetail"), new TypeWrapper<PushQrCode>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mDetail' in class 'PushQrCode2Activity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
