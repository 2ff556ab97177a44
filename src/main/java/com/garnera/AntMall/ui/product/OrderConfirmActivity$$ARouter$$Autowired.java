/*
 * Fills the confirm activity's productInfo and skuInfo fields from intent extras of the same
 * names. Each extra is a string that the SerializationService registered with ARouter parses into
 * the field's type. The service is looked up again on every inject call. When none is registered,
 * both fields are left untouched and one error is logged for each field.
 */
package com.garnera.AntMall.ui.product;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.ui.home.model.ProductInfo;
import com.garnera.AntMall.ui.home.model.SkuInfo;

public class OrderConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not an OrderConfirmActivity.
    OrderConfirmActivity substitute = (OrderConfirmActivity)target;
    if (null != serializationService) {
      // A missing extra gives a null string, and what parseObject returns for it is up to the
      // service implementation.
      substitute.productInfo = (ProductInfo)serializationService.parseObject(substitute.getIntent().getStringExtra("productInfo"), new TypeWrapper<ProductInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'productInfo' in class 'OrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.skuInfo = (SkuInfo)serializationService.parseObject(substitute.getIntent().getStringExtra("skuInfo"), new TypeWrapper<SkuInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'skuInfo' in class 'OrderConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
