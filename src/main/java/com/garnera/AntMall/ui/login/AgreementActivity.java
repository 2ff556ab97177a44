/*
 * Screen that sets its title to the user service agreement and shows activity_agreement. It is
 * reached through the Agreement route and returns null as its view-model class.
 */
package com.garnera.AntMall.ui.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;

@Route(path = AliRoutePath.Agreement)
public class AgreementActivity extends BaseActivity {

    @Override
    protected void initViews() {
        setTv_title("用户服务协议");
    }
    @Override
    protected Class getViewModelClass() {
        return null;
    }
    @Override
    protected int setContentId() {
        return R.layout.activity_agreement;
    }
}
