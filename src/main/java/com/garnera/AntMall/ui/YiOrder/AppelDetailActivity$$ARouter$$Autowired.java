/*
 * Restores the mDetail AppealItem for AppelDetailActivity by parsing the "mDetail" intent extra, a
 * serialized string, through ARouter's SerializationService.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.net.request.AppealItem;

public class AppelDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppelDetailActivity substitute = (AppelDetailActivity)target;
    // When no SerializationService is registered, nothing is parsed: an error is logged and
    // mDetail keeps its current value, which is null for a freshly created activity.
    if (null != serializationService) {
      substitute.mDetail = serializationService.parseObject(substitute.getIntent().getStringExtra("mDetail"), new TypeWrapper<AppealItem>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mDetail' in class 'AppelDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
