/*
 * Copies intent extras into a YiOrderCancelActivity when ARouter injects it. mTag and isShowButton
 * are read directly, and each keeps the field's current value when its extra is absent. mDetail is
 * parsed from the "mDetail" string extra through whatever SerializationService ARouter provides.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.net.request.YiOrderStatus0;

public class YiOrderCancelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on each inject call, so one registered later is still picked up.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YiOrderCancelActivity substitute = (YiOrderCancelActivity)target;
    substitute.mTag = substitute.getIntent().getIntExtra("mTag", substitute.mTag);
    // With no SerializationService, mDetail is left untouched and only an error is logged, while
    // the two simple extras are still applied.
    if (null != serializationService) {
      substitute.mDetail = serializationService.parseObject(substitute.getIntent().getStringExtra("mDetail"), new TypeWrapper<YiOrderStatus0>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mDetail' in class 'YiOrderCancelActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.isShowButton = substitute.getIntent().getBooleanExtra("isShowButton", substitute.isShowButton);
  }
}
