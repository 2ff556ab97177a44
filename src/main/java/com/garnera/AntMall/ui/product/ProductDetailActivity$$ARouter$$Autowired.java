/*
 * Copies the launch Intent's "productId" string extra into ProductDetailActivity.productId. No
 * serialization is needed for a plain string, and null is stored when the extra is absent.
 */
package com.garnera.AntMall.ui.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductDetailActivity substitute = (ProductDetailActivity)target;
    substitute.productId = substitute.getIntent().getStringExtra("productId");
  }
}
