/*
 * Opens the my-shops screen at the ARouter path that MineFragment's llMyShops row navigates to,
 * showing activity_my_shops titled 我的商家 with no view model class.
 */
package com.garnera.AntMall.ui.Mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;

@Route(path = "/ui/min/myShops")
public class MyShopsActivity extends BaseActivity {


    @Override
    protected Class getViewModelClass() {
        return null;
    }


    @Override
    protected int setContentId() {
        return R.layout.activity_my_shops;
    }

    @Override
    protected void initViews() {
        setTv_title("我的商家");
    }
}
