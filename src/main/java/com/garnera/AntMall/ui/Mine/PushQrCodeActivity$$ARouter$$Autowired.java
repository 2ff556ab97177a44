/*
 * Fills PushQrCodeActivity.mDetail from the launching intent: the "mDetail" string extra is passed
 * to ARouter's SerializationService, which parses it into a PushQrCode. If no SerializationService
 * is registered, inject only logs an error and leaves the field untouched.
 */
package com.garnera.AntMall.ui.Mine;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.net.reponse.PushQrCode;

public class PushQrCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PushQrCodeActivity substitute = (PushQrCodeActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures PushQrCode as a Type for parseObject. The
      // activity's initViews reads mDetail with no null check.
      substitute.mDetail = serializationService.parseObject(substitute.getIntent().getStringExtra("mDetail"), new TypeWrapper<PushQrCode>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mDetail' in class 'PushQrCodeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
