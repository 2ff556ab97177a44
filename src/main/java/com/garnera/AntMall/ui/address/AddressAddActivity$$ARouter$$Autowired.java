/*
 * Fills AddressAddActivity.mOldAddress from the launching intent by turning the string extra
 * "mOldAddress" back into an AddressInfo through ARouter's SerializationService.
 */
package com.garnera.AntMall.ui.address;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.entities.AddressInfo;

public class AddressAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. It is null when none is registered,
    // which leads to the log branch below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressAddActivity substitute = (AddressAddActivity)target;
    if (serializationService != null) {
      // The anonymous TypeWrapper subclass carries AddressInfo as the type to parse into.
      substitute.mOldAddress = serializationService.parseObject(substitute.getIntent().getStringExtra("mOldAddress"), new TypeWrapper<AddressInfo>() {}.getType());
    } else {
      // Without the service the field is left untouched, so the activity sees a null mOldAddress
      // and behaves as it does for a new address.
      Log.e("ARouter::", "You want automatic inject the field 'mOldAddress' in class 'AddressAddActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
