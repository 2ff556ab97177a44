/*
 * Fills YiMaTradeActivity's two route fields from its launch intent. The order arrives as a JSON
 * string extra, and ARouter's SerializationService parses it into a YiOrderDetail. When no such
 * service is registered, an error is logged and the field stays unset.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.net.request.YiOrderDetail;

public class YiMaTradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YiMaTradeActivity substitute = (YiMaTradeActivity)target;
    if (null != serializationService) {
      substitute.yiOrderDetail = (YiOrderDetail)serializationService.parseObject(substitute.getIntent().getStringExtra("yiOrderDetail"), new TypeWrapper<YiOrderDetail>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'yiOrderDetail' in class 'YiMaTradeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is passed as the default, so a missing "mTag" extra leaves mTag
    // unchanged.
    substitute.mTag = substitute.getIntent().getIntExtra("mTag", substitute.mTag);
  }
}
