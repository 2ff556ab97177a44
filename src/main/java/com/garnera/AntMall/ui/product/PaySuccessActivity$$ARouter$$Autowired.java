/*
 * Fills PaySuccessActivity's orderInfo by parsing the launch Intent's "orderInfo" string extra
 * into an OrderPayInfo. The parsing uses the SerializationService found through ARouter, and this
 * is the object OrderPayActivity sends with withObject.
 */
package com.garnera.AntMall.ui.product;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.ui.myorder.model.OrderPayInfo;

public class PaySuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaySuccessActivity substitute = (PaySuccessActivity)target;
    // With no SerializationService, orderInfo is left unset and only an error is logged.
    if (null != serializationService) {
      substitute.orderInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("orderInfo"), new TypeWrapper<OrderPayInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'orderInfo' in class 'PaySuccessActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
